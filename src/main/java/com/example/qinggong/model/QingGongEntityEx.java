/*
 * Builds a numbered list of lunar conception months whose predicted sex matches a requested one
 * for a target year. getPlan fills the month list relative to today, keeps entries whose looked-up
 * sex equals the request and formats each with QingGongEntity.toStringEx.
 */
package com.example.qinggong.model;

import android.text.TextUtils;
import android.text.format.Time;

import java.util.ArrayList;
import java.util.List;

public class QingGongEntityEx {
	Time time;
	List<QingGongEntity> months;
	String sex;
	int age,year;
	static final  String errorMsg="您提交的信息有误，请更正后再试";
	public QingGongEntityEx(int year, int age,String sex) {
		super();
		this.year = year;
		this.sex = sex;
		this.age = age;
		// Time.month is zero-based, so getMonths adds 1 to compare it with 1-based months.
		time=new Time("GMT+8");
		time.setToNow();
	}
	public static String getErrorMsg(){
		return errorMsg;
	}
	// Collects the candidate conception months leading up to the given year
	void getMonths(){
		months=new ArrayList<QingGongEntity>();
		// A past year yields nothing; the current year gives only the months from now through
		// March; next year gives the rest of this year at age-1 plus January to March; later years
		// give March to December of year-1 plus January to March.
		if(year<time.year){
			
		}else if(year==time.year){
			if(time.month+1<=3){
				for(int i=time.month+1;i<=3;i++){
					months.add(new QingGongEntity(year, age, i));
				}
		
			}
		}else if(year-1==time.year){
			// Example: in June (time.month 5), months 6 to 12 of year-1 at age-1 come first, then
			// months 1 to 3 of year.
			if(time.month+1>3){
				for(int i=time.month+1;i<=12;i++){
					months.add(new QingGongEntity(year-1, age-1, i));
				}	
			}else{
				for(int i=3;i<=12;i++){
					months.add(new QingGongEntity(year-1, age-1, i));
				}	
			}
			for(int i=1;i<=3;i++){
				months.add(new QingGongEntity(year, age, i));
			}
		
		}else{
			for(int i=3;i<=12;i++){
				months.add(new QingGongEntity(year-1, age-1, i));
			}	
			for(int i=1;i<=3;i++){
				months.add(new QingGongEntity(year, age, i));
			}
		}
		
	}

	public String getPlan(){
		String result="";
		int no=1;
		getMonths();
		if(months==null||months.isEmpty())
			return result;
		for(QingGongEntity qg:months){
			String sexTmp=qg.getSex();
			// Entries outside the table's age range have an empty sex and are skipped without
			// using up a number.
			if(TextUtils.isEmpty(sexTmp))
				continue;
			if(sexTmp.equals(sex)){
				result+=(qg.toStringEx(no++));
			}
		}
		return result;
	}
	public static String getMonths(int year, int age,String sex){
		return new QingGongEntityEx(year, age, sex).getPlan();
	}
	
}
