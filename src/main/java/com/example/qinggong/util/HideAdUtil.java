/*
 * Stores and reads one boolean, key "hide" in the private "Ad" preferences file, recording whether
 * ads are turned off.
 */
package com.example.qinggong.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.qinggong.model.MyApplication;

public class HideAdUtil {
	static SharedPreferences.Editor editor;
	static SharedPreferences preferences;
	public static boolean hideAd(){
		boolean ok=false;
		try {
			editor=MyApplication.getContext().getSharedPreferences("Ad", Context.MODE_PRIVATE).edit();
			if(editor!=null){
				editor.putBoolean("hide", true);
				// commit writes synchronously; ok becomes true once it has been called and stays
				// false only when an exception is thrown.
				editor.commit();
				ok=true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ok;
	}
	public static boolean isHideAd(){
		boolean ok=false;
		try {
			preferences=MyApplication.getContext().getSharedPreferences("Ad", Context.MODE_PRIVATE);
			// Yields false when the key was never written or when any exception occurs.
			ok=preferences.getBoolean("hide", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ok;
	}
}
