/*
 * Tests QingGongEntityEx.getMonths, which lists numbered months to conceive for a wanted sex. The
 * year is read from the clock in GMT+8, so the expected years stay correct whenever the test runs.
 */
package com.example.qinggong.model;

import static org.junit.Assert.assertEquals;

import android.text.format.Time;

import com.example.qinggong.AppTestCase;

import org.junit.Before;
import org.junit.Test;

public class QingGongEntityExTest extends AppTestCase {
	int thisYear;

	@Before
	public void readTheClock() {
		Time time = new Time("GMT+8");
		time.setToNow();
		thisYear = time.year;
	}

	@Test
	public void planListsTheMonthsOfTheWantedSexNumbered() {
		// Five years ahead keeps the year in the future, which a plan needs.
		int year = thisYear + 5;
		String plan = "";
		int no = 1;
		// At age 26 the plan for year Y starts with months 3, 6 and 8 to 12 of Y-1, numbered 1 to
		// 7.
		for (int month : new int[]{3, 6, 8, 9, 10, 11, 12}) {
			plan += "\t\t" + (no++) + ".[" + (year - 1) + "年农历" + month + "月怀孕]\n";
		}
		// Then months 1 and 3 of Y itself continue the numbering as 8 and 9.
		plan += "\t\t8.[" + year + "年农历1月怀孕]\n\t\t9.[" + year + "年农历3月怀孕]\n";
		assertEquals(plan, QingGongEntityEx.getMonths(year, 26, "男"));
	}

	@Test
	public void monthsWithoutPredictionUseNoNumber() {
		int year = thisYear + 5;
		// At age 19 only months of the given year appear, numbered from 1.
		assertEquals("\t\t1.[" + year + "年农历1月怀孕]\n\t\t2.[" + year + "年农历3月怀孕]\n",
				QingGongEntityEx.getMonths(year, 19, "男"));
	}

	@Test
	public void aPastYearHasNoPlan() {
		// A past year gives an empty plan, and the error text is then read from a static getter.
		assertEquals("", QingGongEntityEx.getMonths(thisYear - 1, 26, "男"));
		assertEquals("您提交的信息有误，请更正后再试", QingGongEntityEx.getErrorMsg());
	}
}
