package com.example.qinggong.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.example.qinggong.R;

/**
 * Spinner positions follow the order of the string-array resources.
 */
public class AgeUtil {
	public static ArrayAdapter<String> getAgeArrayAdapter(Context context){	
		String[]	ages=context.getResources().getStringArray(R.array.ages);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, ages);   
		return adapter;
	
	}
	/**
	 * Items come from R.array.sex, despite the local variable name.
	 */
	public static ArrayAdapter<String> getSexArrayAdapter(Context context){	
		String[]	ages=context.getResources().getStringArray(R.array.sex);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, ages);   
		return adapter;
	
	}
	
}
