/*
 * Shows a cancelable dialog with a title, text content and one OK button labelled from resources,
 * passing false and an empty label to setCancel and no callback listener.
 */
package com.example.qinggong.util;

import android.content.Context;

import com.example.qinggong.R;

public class CustomAlertDialogUtil {
public static void showView(Context context,String title,String view) {
		
		CustomAlertDialog customDialog=new CustomAlertDialog();
		customDialog.setCancel(false, "");
		customDialog.setOk(true, context.getResources().getString(R.string.view_btn_ok_text));
		customDialog.setTitleText(title);
		customDialog.setContent(true, view);
		customDialog.setCancelable(true);
		customDialog.showDialog(context, null);
	}

}
