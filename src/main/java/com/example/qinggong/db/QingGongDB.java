/*
 * Wraps one SQLite database opened through QingGongOpenHelper. It stores test submissions and
 * three kinds of title/content records (Beiyun, Yangtai, Yuezi), each in its own table. Callers
 * share the instance from getInstance, whose constructor opens the writable database once; every
 * method then works through the db field. Insert methods copy model fields into ContentValues and
 * return the new row id, or -1 for null input or a failed insert. Read methods print any exception
 * and fall back to an empty list, an unfilled object, 0 or -1.
 */
package com.example.qinggong.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.qinggong.R;
import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.MyApplication;
import com.example.qinggong.model.Submit;
import com.example.qinggong.model.Yangtai;
import com.example.qinggong.model.Yuezi;

import java.util.ArrayList;
import java.util.List;

public class QingGongDB {

	/**
	 * 表名
	 */
	public static final String QingGongTableName = MyApplication.getContext().getResources().getString(R.string.qinggongtablename);
	
	/**
	 * 数据库对象
	 */
	public SQLiteDatabase db;
	
	/**
	 * 静态数据库对象
	 */
	static QingGongDB qingGongDB;
	
	/**
	 * 获得数据库实例
	 */
	public static QingGongDB getInstance() {
		// Creates the instance lazily on first call; later calls return the same object and the
		// same open database.
		if (qingGongDB == null) {
			qingGongDB = new QingGongDB();
		}
		return qingGongDB;
	}
	
	/**
	 * 实例化数据库
	 */
	private QingGongDB() {
		QingGongOpenHelper dbhelper = new QingGongOpenHelper(MyApplication.getContext());
		try {
			db = dbhelper.getWritableDatabase();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 添加测试记录
	 */
	public long addSubmit(Submit submit) {
		
		long result = -1;
		
		if (submit != null) {
			
			ContentValues values = new ContentValues();
			
			// The id is taken from the model rather than generated here, so the caller decides it.
			values.put("id", submit.getId());
			values.put("age", submit.getAge());
			values.put("month", submit.getMonth());
			values.put("sex", submit.getSex());
			values.put("result", submit.getResult());
			
			result = db.insert(Submit.TABLENAME, null, values);
		}
		
		return result;
	} 
	
	/**
	 * 获取记录表中结果的百分比统计
	 */
	public int getRate() {
		
		int rate = 0;
		
		// Multiplying by 100 before dividing keeps a whole percentage under integer division, e.g.
		// results 1,0,1 give 2*100/3 = 66. On an empty table the aggregate is NULL.
		String countSql = "select sum(result)*100/count(id) as rate from " + Submit.TABLENAME + ";";
		
		try {
			Cursor cursor = db.rawQuery(countSql, null);
			// An aggregate query without GROUP BY returns exactly one row, so this branch is taken
			// whenever the query runs.
			if (cursor.moveToFirst()) {
				rate = cursor.getInt(0);
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rate;
	}
	
	/**
	 * 获取最大的id值
	 */
	public int getMaxID(String tableName) {
		int maxid = -1;
		// The table name is joined into the SQL text, so the method works for any table with an id
		// column.
		String sql = "select max(id) as maxid from " + tableName + ";";
		try {
			Cursor cursor = db.rawQuery(sql, null);
			// As with the rate query, the aggregate yields one row, so maxid keeps -1 only when
			// the query throws.
			if (cursor.moveToFirst()) {
				maxid = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return maxid;
	}
	
	/**
	 * 添加备孕记录
	 */
	public long addBeiyun(Beiyun beiyun) {
		long result = -1;
		if (beiyun != null) {
			ContentValues values = new ContentValues();
			values.put("id", beiyun.getId());
			values.put("title", beiyun.getTitle());
			values.put("content", beiyun.getContent());
			
			result = db.insert(Beiyun.TABLENAME, null, values);
		}
		return result;
	}
	
	/**
	 * 获得所有备孕
	 */
	public List<Beiyun> getBeiyuns() {
		List<Beiyun> beiyuns = new ArrayList<Beiyun>();
		try {
			// With a null projection, all columns are returned; the index reads below assume the
			// table's column order is id, title, content. Sorting by id desc puts the highest id
			// first.
			Cursor cursor = db.query(Beiyun.TABLENAME, null, null, null, null, null, "id desc");
			
			if (cursor.moveToFirst()) {
				do {
					Beiyun beiyun = new Beiyun();
					beiyun.setId(cursor.getInt(0));
					beiyun.setTitle(cursor.getString(1));
					beiyun.setContent(cursor.getString(2));
					beiyuns.add(beiyun);
				} while (cursor.moveToNext());
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return beiyuns;
	}
	
	/**
	 * 根据id获取备孕
	 */
	public Beiyun getBeiyun(int id) {
		// When no row matches, an unfilled Beiyun is returned, never null.
		Beiyun beiyun = new Beiyun();
		try {
			// The explicit projection fixes indices 0 to 2; the id is bound as a string selection
			// argument.
			Cursor cursor = db.query(Beiyun.TABLENAME, new String[]{"id", "title", "content"}, "id=?", new String[]{id + ""}, null, null, null);
			
			if (cursor.moveToFirst()) {
					beiyun.setId(cursor.getInt(0));
					beiyun.setTitle(cursor.getString(1));
					beiyun.setContent(cursor.getString(2));
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return beiyun; 
	}
	
	/**
	 * 添加养胎记录
	 */
	public long addYangtai(Yangtai yangtai) {
		long result = -1;
		if (yangtai != null) {
			ContentValues values = new ContentValues();
			values.put("id", yangtai.getId());
			values.put("title", yangtai.getTitle());
			values.put("content", yangtai.getContent());
			
			result = db.insert(Yangtai.TABLENAME, null, values);
		}
		return result;
	}
	
	/**
	 * 获得所有养胎
	 */
	public List<Yangtai> getYangtais() {
		List<Yangtai> yangtais = new ArrayList<Yangtai>();
		try {
			// Same all-columns, id-descending pattern as getBeiyuns, with the same column-order
			// assumption.
			Cursor cursor = db.query(Yangtai.TABLENAME, null, null, null, null, null, "id desc");
			
			if (cursor.moveToFirst()) {
				do {
					Yangtai yangtai = new Yangtai();
					yangtai.setId(cursor.getInt(0));
					yangtai.setTitle(cursor.getString(1));
					yangtai.setContent(cursor.getString(2));
					yangtais.add(yangtai);
				} while (cursor.moveToNext());
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return yangtais;
	}
	
	/**
	 * 根据id获取养胎
	 */
	public Yangtai getYangtai(int id) {
		// No match returns an unfilled Yangtai rather than null.
		Yangtai yangtai = new Yangtai();
		try {
			Cursor cursor = db.query(Yangtai.TABLENAME, new String[]{"id", "title", "content"}, "id=?", new String[]{id + ""}, null, null, null);
			
			if (cursor.moveToFirst()) {
					yangtai.setId(cursor.getInt(0));
					yangtai.setTitle(cursor.getString(1));
					yangtai.setContent(cursor.getString(2));
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return yangtai; 

	}
	
	/**
	 * 添加月子记录
	 */
	public long addYuezi(Yuezi yuezi) {
		long result = -1;
		if (yuezi != null) {
			ContentValues values = new ContentValues();
			values.put("id", yuezi.getId());
			values.put("title", yuezi.getTitle());
			values.put("content", yuezi.getContent());
			
			result = db.insert(Yuezi.TABLENAME, null, values);
		}
		return result;
	}
	
	/**
	 * 获得所有月子
	 */
	public List<Yuezi> getYuezis() {
		List<Yuezi> yuezis = new ArrayList<Yuezi>();
		try {
			// Same all-columns, id-descending pattern as getBeiyuns.
			Cursor cursor = db.query(Yuezi.TABLENAME, null, null, null, null, null, "id desc");
			
			if (cursor.moveToFirst()) {
				do {
					Yuezi yuezi = new Yuezi();
					yuezi.setId(cursor.getInt(0));
					yuezi.setTitle(cursor.getString(1));
					yuezi.setContent(cursor.getString(2));
					yuezis.add(yuezi);
				} while (cursor.moveToNext());
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return yuezis;
	}
	
	/**
	 * 根据id获取月子
	 */
	public Yuezi getYuezi(int id) {
		// No match returns an unfilled Yuezi rather than null.
		Yuezi yuezi = new Yuezi();
		try {
			Cursor cursor = db.query(Yuezi.TABLENAME, new String[]{"id", "title", "content"}, "id=?", new String[]{id + ""}, null, null, null);
			
			if (cursor.moveToFirst()) {
					yuezi.setId(cursor.getInt(0));
					yuezi.setTitle(cursor.getString(1));
					yuezi.setContent(cursor.getString(2));
			}
			
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return yuezi; 
	}
	
}
