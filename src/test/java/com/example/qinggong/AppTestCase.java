/*
 * Base for Robolectric tests, whose runner builds the app from its manifest so that
 * MyApplication.onCreate runs for each test. It gives each test a new database and a helper to
 * wait for callbacks from background threads.
 */
package com.example.qinggong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.qinggong.db.QingGongDB;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test in the app as Robolectric starts it from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	/** Robolectric makes a new Application for each test, but QingGongDB's singleton is static. */
	@Before
	public void openNewDatabase() throws Exception {
		// Setting the private static field to null makes the next getInstance build a new instance
		// instead of returning the one kept from the previous test; the field name must match
		// QingGongDB's.
		Field field = QingGongDB.class.getDeclaredField("qingGongDB");
		field.setAccessible(true);
		field.set(null, null);
	}

	/** Runs the main looper until a worker thread's answer has arrived, ten seconds at most. */
	protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// 1000 rounds of 10 ms give the ten seconds. Each round also runs the tasks posted to the
		// main looper, which Robolectric's main looper otherwise leaves undelivered.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more after the loop so that a timeout fails here with a message.
		assertTrue("no answer in time", done.getAsBoolean());
	}
}
