/*
 * Checks that ads start shown, that hideAd reports success, and that the hidden state then reads
 * back as true.
 */
package com.example.qinggong.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.qinggong.AppTestCase;

import org.junit.Test;

public class HideAdUtilTest extends AppTestCase {
	@Test
	public void hideAdIsKept() {
		assertFalse(HideAdUtil.isHideAd());
		assertTrue(HideAdUtil.hideAd());
		assertTrue(HideAdUtil.isHideAd());
	}
}
