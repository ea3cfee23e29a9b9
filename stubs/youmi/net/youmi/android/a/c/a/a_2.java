// Stand-in for the ad SDK's hidden-string helper (net.youmi.android), not the SDK: it decodes
// nothing and hands back the given string as it is.
package net.youmi.android.a.c.a;

public class a_2 {
	public static String b(String s, String key) {
		return s;
	}
}
