/*
 * Receives package broadcasts. On an install, it starts BoService with an intent filled by i from
 * the result of e.b on the package name; on a removal, it only logs. Nested try/catch blocks log
 * every throwable, so none escapes onReceive.
 */
package net.youmi.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.youmi.android.a.a.g.c.i;
import net.youmi.android.a.b.b.e;
import net.youmi.android.a.b.e.b;

public class BoReceiver extends BroadcastReceiver {
	/**
	 * Per-instance sequence number taken from the static count, so log lines show which receiver
	 * instance handled the broadcast.
	 */
	private int number;
	private static int count = 0;

	public BoReceiver() {
		number = ++count;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		try {
			String action = intent.getAction();
			if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
				String data = e.b(intent.getData().getSchemeSpecificPart());
				if (data != null) {
					b.c("",
							this,
							"reveiver[%d]:收到安装新的App的Intent:%s",
							number, data);

					// Its own catch, so a failure while starting the service is logged without
					// reaching the outer handler.
					try {
						i boServiceCall = new i(data);
						Intent serviceIntent = new Intent(context,
								BoService.class);
						boServiceCall.a(serviceIntent);
						context.startService(serviceIntent);
					} catch (Throwable e) {
						b.a("", this, e);
					}

				}
			} else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
				try {
					
					b.c("",
							this,
							"Uninstall Package:%s",
							intent.getDataString());
					
				} catch (Throwable e) {
					b.a("", this, e);
				}

			}

		} catch (Throwable e) {
			b.a("", this, e);
		}

	}
}
