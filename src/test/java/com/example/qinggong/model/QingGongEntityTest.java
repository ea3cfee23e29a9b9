/*
 * Checks QingGongEntity's chart lookups: the sentence for an age and month, the sex for a year,
 * age and month, and every month's sex at the youngest and oldest ages.
 */
package com.example.qinggong.model;

import static org.junit.Assert.assertEquals;

import com.example.qinggong.AppTestCase;

import org.junit.Test;

public class QingGongEntityTest extends AppTestCase {
	@Test
	public void predictionGivesTheChartsValue() {
		assertEquals("虚岁25岁农历3月怀孕，生男孩", QingGongEntity.toString(25, 3));
		assertEquals("女", new QingGongEntity(2020, 19, 12).getSex());
	}

	@Test
	public void eachMonthReadsItsOwnColumnAtTheChartsFirstAndLastAge() {
		String first = "", last = "";
		for (int month = 1; month <= 12; month++) {
			first += QingGongEntity.getSex(19, month);
			last += QingGongEntity.getSex(41, month);
		}
		// One character per month in order, so reading any month from a neighbouring column would
		// change these strings.
		assertEquals("男女男女女男男男男男女女", first);
		assertEquals("男女男女男女男男女男女男", last);
	}

	@Test
	public void ageOrMonthOutsideTheChartGivesAnEmptySex() {
		// Ages 18 and 42 lie just outside 19 to 41, and month 13 lies past December; all give an
		// empty string, not an exception.
		assertEquals("", QingGongEntity.getSex(18, 1));
		assertEquals("", QingGongEntity.getSex(42, 1));
		assertEquals("", QingGongEntity.getSex(25, 13));
	}
}
