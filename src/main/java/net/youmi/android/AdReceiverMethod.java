/*
 * Static handlers for package broadcasts. On an install, the result of e.b for the package name is
 * passed to i, which fills an intent that starts BoService; removal does nothing.
 */
package net.youmi.android;

import android.content.Context;
import android.content.Intent;

import net.youmi.android.a.a.g.c.i;
import net.youmi.android.a.b.b.e;

public class AdReceiverMethod {

	public static void actionPackageAdd(Context context, Intent intent) {
		String data = e.b(intent.getData().getSchemeSpecificPart());
		// Work goes ahead only when e.b returns non-null. Any throwable while starting the service
		// is printed and swallowed.
		if(data != null) {
			try {
				i boServiceCall = new i(data);
				Intent serviceIntent = new Intent(context, BoService.class);
				boServiceCall.a(serviceIntent);
				context.startService(serviceIntent);
			} catch (Throwable e) {
				
				e.printStackTrace();
			}
		}
	}
	
	public static void actionPackageRemove(Context context, Intent intent) {
		
	}
}
