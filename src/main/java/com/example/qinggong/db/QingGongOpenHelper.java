/*
 * Creates the app's tables the first time the database file is made. It makes one records table
 * and three article tables with identical id, title and content columns. It also makes a chart
 * table with an age column plus one text column per lunar month, and fills it from a string-array
 * resource. The chart is seeded only here, so an existing database keeps the chart it was created
 * with.
 */
package com.example.qinggong.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.qinggong.R;
import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.Submit;
import com.example.qinggong.model.Yangtai;
import com.example.qinggong.model.Yuezi;
import com.example.qinggong.util.MonthUtil;

/**
 * Creates the record and article tables, and the chart table filled from R.array.qinggong.
 */
public class QingGongOpenHelper extends SQLiteOpenHelper {
	static final String DBNAME="qinggong.db";
	static final int VERSION=1;
	/**
	 * Kept because onCreate runs later, on the first database request, and needs the context to
	 * read the chart resource.
	 */
	Context context;
	public QingGongOpenHelper(Context context) {
		super(context, DBNAME, null, VERSION);
		this.context=context;
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table "+Submit.TABLENAME+" (id integer primary key, age integer, month integer, sex integer, result integer)");
		for(String tableName:new String[]{Beiyun.TABLENAME,Yangtai.TABLENAME,Yuezi.TABLENAME}){
			db.execSQL("create table "+tableName+" (id integer primary key, title text, content text)");
		}
		String columns="age integer";
		for(int month=1;month<=12;month++){
			// Builds "age integer, January text, ..., December text", so the column names are
			// exactly MonthUtil's names.
			columns+=", "+MonthUtil.getMonthEn(month)+" text";
		}
		db.execSQL("create table "+QingGongDB.QingGongTableName+" ("+columns+")");
		// Each row is the age, a space, then one sex for each lunar month from 1 to 12.
		for(String row:context.getResources().getStringArray(R.array.qinggong)){
			String[] cells=row.split(" ");
			ContentValues values=new ContentValues();
			values.put("age", Integer.parseInt(cells[0]));
			for(int month=1;month<=12;month++){
				// Month m takes the m-th character through substring(m-1, m), so month 1 reads
				// index 0 and month 12 reads index 11; a second cell shorter than 12 characters
				// throws.
				values.put(MonthUtil.getMonthEn(month), cells[1].substring(month-1, month));
			}
			db.insert(QingGongDB.QingGongTableName, null, values);
		}
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
