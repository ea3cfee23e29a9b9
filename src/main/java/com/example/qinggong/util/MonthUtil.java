/*
 * Turns a 1-based month number into an index into a fixed name array, so month 3 gives monthEn[2],
 * "March"; these names are the chart's column names.
 */
package com.example.qinggong.util;

/**
 * Names the chart's column of each lunar month.
 */
public class MonthUtil {
	static final String[] monthEn={"January","February","March","April","May","June",
		"July","August","September","October","November","December"};
	/**
	 * Months 1 to 12; any other month throws ArrayIndexOutOfBoundsException.
	 */
	public static String getMonthEn(int month){
		return monthEn[month-1];
	}
}
