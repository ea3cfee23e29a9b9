/*
 * Handles each queued intent on the IntentService worker thread. It reads a Serializable extra and
 * calls its a method with this service when the extra is an a_2 instance, and logs otherwise;
 * throwables are logged.
 */
package net.youmi.android;

import android.app.IntentService;
import android.content.Intent;

import java.io.Serializable;

import net.youmi.android.a.b.e.b;

public class BoService extends IntentService {

	public BoService() {
		super("");
	}
	
	@Override
	protected final void onHandleIntent(Intent intent) {
		if(intent != null) {
			try {
				Serializable obj = intent.getSerializableExtra("");
				// A missing extra is null, which fails instanceof and takes the logging branch.
				if(!(obj instanceof net.youmi.android.a.a.g.f.a.a_2)) {
					b.b("", this, "");
				}
				else {
					((net.youmi.android.a.a.g.f.a.a_2)obj).a(this);
				}
			} catch (Throwable e) {
				b.a("", this, e);
			}
		}
	}
	
}
