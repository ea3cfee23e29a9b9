/*
 * Builds spinner dropdown adapters from the age and sex string arrays in resources, using the
 * platform's simple dropdown item layout.
 */
package com.example.qinggong.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.example.qinggong.R;

public class AgeUtil {
	public static ArrayAdapter<String> getAgeArrayAdapter(Context context){	
		String[]	ages=context.getResources().getStringArray(R.array.ages);
		return new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, ages);
	
	}
	public static ArrayAdapter<String> getSexArrayAdapter(Context context){	
		String[]	sexes=context.getResources().getStringArray(R.array.sex);
		return new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, sexes);
	
	}
	
}
