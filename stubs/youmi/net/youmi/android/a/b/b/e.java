// Stand-in for the ad SDK's string checks (net.youmi.android), not the SDK: the members that the app's part of it calls.
package net.youmi.android.a.b.b;

public class e {
	/** Tells an empty string (null counts as empty). */
	public static boolean a(String s) {
		return s == null || s.length() == 0;
	}

	/** Hands back the package name, or null for none. */
	public static String b(String packageName) {
		return a(packageName) ? null : packageName;
	}
}
