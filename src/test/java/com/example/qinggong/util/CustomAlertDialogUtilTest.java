/*
 * Shows a dialog through CustomAlertDialogUtil.showView in a Robolectric activity. It then reads
 * the dialog back through ShadowAlertDialog to check its title, message and buttons.
 */
package com.example.qinggong.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.example.qinggong.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class CustomAlertDialogUtilTest extends AppTestCase {
	@Test
	public void showViewShowsTitleTextAndOneOkButton() {
		// setup takes the activity through create, start and resume so that it has a window the
		// dialog can attach to.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CustomAlertDialogUtil.showView(activity, "标题", "内容");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("标题", shadowOf(dialog).getTitle());
		assertEquals("内容", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// A button that was never set still exists but is hidden, so its visibility is checked.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}
}
