/*
 * Keeps the application context in a static field at start and creates the database singleton
 * early, so static helpers can reach both.
 */
package com.example.qinggong.model;

import android.app.Application;
import android.content.Context;

import com.example.qinggong.db.QingGongDB;

/**
 * The app's Application: keeps its context for the utilities and opens the database at start.
 */
public class MyApplication extends Application {
	/**
	 * Null until onCreate has run.
	 */
	static Context context;
	@Override
	public void onCreate() {
		super.onCreate();
		context=getApplicationContext();
		// The returned instance is dropped; the call is made only for what getInstance does on
		// first use.
		QingGongDB.getInstance();
	}
	public static Context getContext() {
		return context;
	}
	public static QingGongDB getQingGongDB() {
		return QingGongDB.getInstance();
	}
}
