/*
 * Callbacks with one method for each dialog button, cancel and OK.
 */
package com.example.qinggong.util;

public interface CustomAlertDialogCallbackListener {
	 void onClickCancel();
	 void onClickOk();
}
