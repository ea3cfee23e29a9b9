/*
 * Three static strings are filled lazily. Each accessor recomputes and caches its value whenever
 * e.a on the cached field returns true, and otherwise returns the cached field.
 */
package net.youmi.android.a.a;

import net.youmi.android.a.b.b.e;
import net.youmi.android.a.b.e.b;

public class a_2 {
	
	private static String a;
	private static String b_3;
	private static String c;
	
	public static final String a() { return e.a(a) ? (a = a("")) : a; }
	private static final String a(String n) { return a(n, "android"); }
	/**
	 * Any throwable from the lookup is logged, and the result falls back to the empty string.
	 */
	private static final String a(String n1, String n2) { String r; try { r = net.youmi.android.a.c.a.a_2.b(n1, n2); } catch (Throwable e) { b.a("", a_2.class, e); r = ""; } return r; }

	public static final String b() { return e.a(b_3) ? (b_3 = a("")) : b_3; }

	public static final String c() { return e.a(c) ? (c = a("")) : c; }
}
