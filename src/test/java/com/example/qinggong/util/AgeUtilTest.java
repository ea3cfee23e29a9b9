/*
 * Checks that AgeUtil's spinner adapters hold the resource items in order: 23 ages from 19 to 41,
 * and two sexes with 男 first.
 */
package com.example.qinggong.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.example.qinggong.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AgeUtilTest extends AppTestCase {
	@Test
	public void spinnersHoldTheResourcesItemsInOrder() {
		Context context = RuntimeEnvironment.getApplication();
		ArrayAdapter<String> ages = AgeUtil.getAgeArrayAdapter(context);
		ArrayAdapter<String> sexes = AgeUtil.getSexArrayAdapter(context);
		assertEquals(23, ages.getCount());
		// Index 22 is the last of 23 items.
		assertEquals("19 41", ages.getItem(0) + " " + ages.getItem(22));
		assertEquals(2, sexes.getCount());
		assertEquals("男女", sexes.getItem(0) + sexes.getItem(1));
	}
}
