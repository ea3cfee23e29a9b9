/*
 * Follows a package-install broadcast through the manifest-registered BoReceiver to BoService and
 * into the stub install task, which only logs. It also covers the static AdReceiverMethod path and
 * the line logged on uninstall. Outcomes are read from Robolectric's captured log and its queue of
 * started services.
 */
package net.youmi.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.example.qinggong.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class BoReceiverTest extends AppTestCase {
	Application app = RuntimeEnvironment.getApplication();

	Intent packageIntent(String action) {
		// The package travels in the intent's data as a package: URI, the form the uninstall log
		// line shows whole.
		return new Intent(action, Uri.parse("package:com.example.game"));
	}

	boolean logged(String text) {
		// ShadowLog captures every Log call made during the test, including the stub logger's.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(text))
				return true;
		}
		return false;
	}

	void assertStartedBoServiceRunsTheTask() {
		// Takes the oldest intent passed to startService; if the receiver started nothing it is
		// null, and the next line throws.
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(BoService.class.getName(), service.getComponent().getClassName());
		// Clearing first means the install line can only come from the service run below.
		ShadowLog.clear();
		// Robolectric does not run started services by itself, so the intent is handed to a built
		// BoService and handled here on the test thread.
		Robolectric.buildIntentService(BoService.class, service).create().handleIntent();
		assertTrue(logged("installed package:com.example.game"));
	}

	@Test
	public void packageAddedReachesBoReceiverWhichStartsBoService() {
		Intent intent = packageIntent(Intent.ACTION_PACKAGE_ADDED);
		// Robolectric's package manager is filled from the manifest, so this proves the manifest
		// registers BoReceiver for the action.
		ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(intent, 0).get(0);
		assertEquals(BoReceiver.class.getName(), receiver.activityInfo.name);
		// Broadcasts are delivered on the main looper, so the idle below is what runs the
		// receiver.
		app.sendBroadcast(intent.setComponent(new ComponentName(app, BoReceiver.class)));
		shadowOf(Looper.getMainLooper()).idle();
		assertStartedBoServiceRunsTheTask();
	}

	@Test
	public void actionPackageAddStartsBoService() {
		// Calls the receiver's helper directly, with no broadcast.
		AdReceiverMethod.actionPackageAdd(app, packageIntent(Intent.ACTION_PACKAGE_ADDED));
		assertStartedBoServiceRunsTheTask();
	}

	@Test
	public void packageRemovedIsLogged() {
		// Removal only logs; no started service is expected.
		app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_REMOVED).setComponent(new ComponentName(app, BoReceiver.class)));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("Uninstall Package:package:com.example.game"));
	}
}
