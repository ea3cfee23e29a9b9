// Stand-in for the ad SDK's install task (net.youmi.android), not the SDK: BoService runs it, and it
// only logs the installed package; no ad service is reached.
package net.youmi.android.a.a.g.f.a;

import android.content.Context;

import java.io.Serializable;

import net.youmi.android.a.b.e.b;

public class a_2 implements Serializable {
	private final String a;

	public a_2(String packageName) {
		a = packageName;
	}

	public void a(Context context) {
		b.c("", this, "installed package:%s", a);
	}
}
