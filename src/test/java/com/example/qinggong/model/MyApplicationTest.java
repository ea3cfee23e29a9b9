/*
 * Checks what application start leaves behind. The stored context is the Robolectric application,
 * all four tables exist and are empty, and the chart is filled.
 */
package com.example.qinggong.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;

import com.example.qinggong.AppTestCase;
import com.example.qinggong.db.QingGongDB;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyApplicationTest extends AppTestCase {
	@Test
	public void startOpensTheDatabaseWithItsTablesAndTheChart() {
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getContext());
		QingGongDB qingGongDB = MyApplication.getQingGongDB();
		for (String table : new String[]{Submit.TABLENAME, Beiyun.TABLENAME, Yangtai.TABLENAME, Yuezi.TABLENAME}) {
			// 0 means the table exists but is empty; a missing table would give -1.
			assertEquals(0, qingGongDB.getMaxID(table));
		}
		// Counts the chart's rows and age range in one query: 23 rows equals the size of the range
		// 19 to 41.
		Cursor cursor = qingGongDB.db.rawQuery("select count(*), min(age), max(age) from " + QingGongDB.QingGongTableName, null);
		cursor.moveToFirst();
		assertEquals("23 19 41", cursor.getInt(0) + " " + cursor.getInt(1) + " " + cursor.getInt(2));
		cursor.close();
	}
}
