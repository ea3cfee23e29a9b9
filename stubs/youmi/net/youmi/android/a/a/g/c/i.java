// Stand-in for the ad SDK's call to BoService (net.youmi.android), not the SDK: it puts the install
// task of one package into the service's intent.
package net.youmi.android.a.a.g.c;

import android.content.Intent;

import net.youmi.android.a.a.g.f.a.a_2;

public class i {
	private final String a;

	public i(String packageName) {
		a = packageName;
	}

	/** Puts the task under the extra "" that BoService reads. */
	public void a(Intent intent) {
		intent.putExtra("", new a_2(a));
	}
}
