/*
 * Read-only answer record: its fields are package-private with no setters, so tests get instances
 * from JsonUtil.getSubmitFromJson.
 */
package com.example.qinggong.model;

/**
 * A user's answer on whether a prediction came true; field names are the server's JSON keys.
 */
public class Submit {
	public static final String TABLENAME="submit";
	/**
	 * All default to 0, so a record parsed from {id:1} has age, month, sex and result 0.
	 */
	int id,age,month,sex,result;
	public int getId() {
		return id;
	}
	public int getAge() {
		return age;
	}
	public int getMonth() {
		return month;
	}
	public int getSex() {
		return sex;
	}
	public int getResult() {
		return result;
	}
}
