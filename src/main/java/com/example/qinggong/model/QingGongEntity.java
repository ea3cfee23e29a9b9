/*
 * Holds one pregnancy entry (year, nominal age, lunar month) and fills in its predicted sex from a
 * database table when built through the two- or three-argument constructors. The static helpers
 * build a throwaway entity and return either its sex or its summary text.
 */
package com.example.qinggong.model;

import android.database.Cursor;

import com.example.qinggong.db.QingGongDB;
import com.example.qinggong.util.MonthUtil;

import java.util.Calendar;

public class QingGongEntity{
	int age,month,year;
	String sex;
	Calendar calendar=Calendar.getInstance();
	/**
	 * Skips the lookup, so sex stays null.
	 */
	public QingGongEntity(){
		
	}
	public QingGongEntity(int age,int month){
		this.age=age;
		this.month=month;
		this.sex="";
		// Defaults to the current calendar year from the instance's own Calendar.
		this.year=calendar.get(Calendar.YEAR);
		getQingGong();
	}
	public QingGongEntity(int year, int age,int month){
		this.year=year;
		this.age=age;
		this.month=month;
		this.sex="";
		getQingGong();
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public int getYear() {
		return year;
	}
	@Override
	public String toString() {
		return "虚岁"+age+"岁农历"+month+"月怀孕，生"+sex+"孩";
	}
	public String toStringEx(int No) {
		return "\t\t"+No+".[" +year+"年"+"农历"+month+"月怀孕]\n";
	}
	
	// Looks up the predicted sex for this age and lunar month; the table covers ages 19 to 41 only
	void getQingGong(){
		if(age<19||age>41)
			return;
		try {
			// Selects only the column for this month in rows whose age matches; the first row
			// wins, and sex stays empty when no row matches or the query throws.
			Cursor cursor=MyApplication.getQingGongDB().db
					.query(QingGongDB.QingGongTableName, 
							new String[]{MonthUtil.getMonthEn(month)}, 
							"age=?", new String[]{age+""}, null, null, null);
			if (cursor.moveToFirst()) {
				 sex=cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	public String getSex() {
		return sex;
	}
	
	public static String getSex(int age,int month){
		return new QingGongEntity(age, month).getSex();
	}
	public static String toString(int age,int month){
		return new QingGongEntity(age, month).toString();
	}
	
}
