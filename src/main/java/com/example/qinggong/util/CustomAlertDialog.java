/*
 * Collects the dialog's settings through setters and builds a new AlertDialog from them on each
 * showDialog call. The setters must therefore come first, and a later change affects only later
 * dialogs. Every flag defaults to false, so with nothing set the dialog shows a null title with no
 * message and no buttons, and it cannot be cancelled.
 */
package com.example.qinggong.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A title, a content and up to two buttons, shown as the framework's AlertDialog; each enabled
 * button calls the listener, when there is one.
 */
public class CustomAlertDialog {
	/**
	 * Each flag switches its part on, and the text beside it is read only when that flag is true.
	 */
	boolean cancel,ok,content,cancelable;
	String cancelText,okText,titleText,contentText;
	public void setCancel(boolean cancel,String cancelText) {
		this.cancel=cancel;
		this.cancelText=cancelText;
	}
	public void setOk(boolean ok,String okText) {
		this.ok=ok;
		this.okText=okText;
	}
	public void setTitleText(String titleText) {
		this.titleText=titleText;
	}
	public void setContent(boolean content,String contentText) {
		this.content=content;
		this.contentText=contentText;
	}
	public void setCancelable(boolean cancelable) {
		this.cancelable=cancelable;
	}
	/**
	 * The listener may be null: a button then only closes the dialog, as AlertDialog closes after
	 * any button click.
	 */
	public void showDialog(Context context,final CustomAlertDialogCallbackListener listener) {
		AlertDialog.Builder builder=new AlertDialog.Builder(context);
		builder.setTitle(titleText);
		builder.setCancelable(cancelable);
		if(content)
			builder.setMessage(contentText);
		if(ok){
			builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(listener!=null)
						listener.onClickOk();
				}
			});
		}
		if(cancel){
			// Only this button calls onClickCancel; leaving by the back key calls nothing, as no
			// cancel listener is set.
			builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(listener!=null)
						listener.onClickCancel();
				}
			});
		}
		// Creates and shows the dialog at once, and the returned dialog is dropped, so callers
		// cannot dismiss it from code.
		builder.show();
	}
}
