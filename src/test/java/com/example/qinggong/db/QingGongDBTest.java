/*
 * Exercises QingGongDB on the database that each test starts with. It covers storing records, the
 * success rate, the largest id, rejected inserts, and the three article tables' lists and single
 * lookups.
 */
package com.example.qinggong.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.qinggong.AppTestCase;
import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.MyApplication;
import com.example.qinggong.model.Submit;
import com.example.qinggong.model.Yangtai;
import com.example.qinggong.model.Yuezi;
import com.example.qinggong.util.JsonUtil;

import java.util.List;

import org.junit.Test;

public class QingGongDBTest extends AppTestCase {
	QingGongDB qingGongDB = MyApplication.getQingGongDB();

	@Test
	public void recordsGiveTheRateOfRightResultsAndTheMaxId() {
		// An empty records table gives a rate of 0 rather than failing.
		assertEquals(0, qingGongDB.getRate());
		for (Submit submit : JsonUtil.getSubmitFromJson("[{id:1,age:25,month:3,sex:0,result:1},"
				+ "{id:2,age:26,month:4,sex:1,result:1},{id:5,age:27,month:5,sex:0,result:0}]")) {
			// addSubmit answers the stored id, which is the JSON's own id, so gaps such as the
			// jump from 2 to 5 are kept.
			assertEquals(submit.getId(), qingGongDB.addSubmit(submit));
		}
		// Two of three records have result 1, and 2 * 100 / 3 = 66.67 comes back as 66, a whole
		// percentage with the fraction dropped.
		assertEquals(66, qingGongDB.getRate());
		// The largest id present, 5, not the row count of 3.
		assertEquals(5, qingGongDB.getMaxID(Submit.TABLENAME));
	}

	@Test
	public void aRecordThatCannotBeStoredGivesMinusOne() {
		// Only id is given, so the other fields stay 0.
		Submit submit = JsonUtil.getSubmitFromJson("[{id:1}]").get(0);
		assertEquals(1, qingGongDB.addSubmit(submit));
		// Storing the same id again breaks the primary key and gives -1 rather than an exception.
		assertEquals(-1, qingGongDB.addSubmit(submit));
		assertEquals(-1, qingGongDB.addSubmit(null));
		// An unknown table gives -1, while an existing empty one gives 0.
		assertEquals(-1, qingGongDB.getMaxID("nosuchtable"));
	}

	@Test
	public void articlesComeNewestFirstAndAnUnknownIdGivesAnEmptyOne() {
		for (int id = 1; id <= 2; id++) {
			Beiyun beiyun = new Beiyun();
			Yangtai yangtai = new Yangtai();
			Yuezi yuezi = new Yuezi();
			beiyun.setId(id);
			beiyun.setTitle("备孕" + id);
			yangtai.setId(id);
			yangtai.setTitle("养胎" + id);
			yuezi.setId(id);
			// Yuezi articles are filled through content rather than title, so their checks below
			// read content.
			yuezi.setContent("月子" + id);
			qingGongDB.addBeiyun(beiyun);
			qingGongDB.addYangtai(yangtai);
			qingGongDB.addYuezi(yuezi);
		}
		List<Beiyun> beiyuns = qingGongDB.getBeiyuns();
		List<Yangtai> yangtais = qingGongDB.getYangtais();
		List<Yuezi> yuezis = qingGongDB.getYuezis();
		// Rows come back in descending id order, 2 then 1.
		assertEquals("备孕2 备孕1", beiyuns.get(0).getTitle() + " " + beiyuns.get(1).getTitle());
		assertEquals("养胎2 养胎1", yangtais.get(0).getTitle() + " " + yangtais.get(1).getTitle());
		assertEquals("月子2 月子1", yuezis.get(0).getContent() + " " + yuezis.get(1).getContent());
		assertEquals("备孕1", qingGongDB.getBeiyun(1).getTitle());
		assertEquals("养胎1", qingGongDB.getYangtai(1).getTitle());
		assertEquals("月子1", qingGongDB.getYuezi(1).getContent());
		// An id not stored gives an article object with its defaults, id 0 and null texts, not
		// null itself.
		assertEquals(0, qingGongDB.getBeiyun(3).getId());
		assertNull(qingGongDB.getYangtai(3).getTitle());
		assertNull(qingGongDB.getYuezi(3).getContent());
	}
}
