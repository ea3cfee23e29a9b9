// Stand-in for the ad SDK's logger (net.youmi.android), not the SDK: writes its messages to the Android log.
package net.youmi.android.a.b.e;

import android.util.Log;

public class b {
	public static void a(String tag, Object source, Throwable e) {
		Log.e(tag, String.valueOf(source), e);
	}

	public static void b(String tag, Object source, String message) {
		Log.w(tag, source + ": " + message);
	}

	public static void c(String tag, Object source, String format, Object... args) {
		Log.i(tag, source + ": " + String.format(format, args));
	}
}
