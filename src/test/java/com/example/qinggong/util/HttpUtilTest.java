package com.example.qinggong.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.qinggong.ServerTestCase;

import org.junit.Test;

public class HttpUtilTest extends ServerTestCase {
	String body;
	Exception error;
	/**
	 * Set by whichever listener method runs; answeredOn also signals that an answer arrived.
	 */
	Looper answeredOn;

	void send(String address) throws InterruptedException {
		HttpUtil httpUtil = new HttpUtil();
		httpUtil.setListener(new HttpCallbackListener() {
			@Override
			public void onFinish(String response) {
				body = response;
				// Looper.myLooper() is null on a thread without a looper, so the check below
				// proves the callback ran on the main thread.
				answeredOn = Looper.myLooper();
			}

			@Override
			public void onError(Exception e) {
				error = e;
				answeredOn = Looper.myLooper();
			}
		});
		httpUtil.sendHttpResponse(address);
		idleUntil(() -> answeredOn != null);
		assertSame(Looper.getMainLooper(), answeredOn);
	}

	@Test
	public void aTwoHundredAnswerReachesOnFinish() throws Exception {
		send(HttpUtil.getYueziUrl(0));
		assertTrue(body, body.startsWith("[{\"id\":1,\"title\":"));
	}

	@Test
	public void nothingListeningReachesOnError() throws Exception {
		// With the server stopped the port is closed, so the connection is refused and reaches
		// onError as an IOException.
		server.stop();
		send(HttpUtil.getViewUrl(0));
		assertTrue(error instanceof java.io.IOException);
	}

	@Test
	public void anyOtherStatusReachesOnError() throws Exception {
		// The server handles only /qinggong/, so this path gets the JDK server's 404, which also
		// reaches onError as an IOException.
		send(HttpUtil.root + "/missing.php");
		assertTrue(String.valueOf(error), error instanceof java.io.IOException);
	}

	@Test
	public void addressesAndTheErrorPageForInputOutOfRange() {
		String root = HttpUtil.root + "/qinggong/";
		// Each address is the root, /qinggong/, the page name and its query parameters in this
		// order.
		assertEquals(root + "submit.php?age=25&month=3&sex=1&result=0", HttpUtil.getSubmitUrl(25, 3, 1, 0));
		assertEquals(root + "view.php?maxid=0", HttpUtil.getViewUrl(0));
		assertEquals(root + "beiyun.php?maxid=2", HttpUtil.getBeiyunUrl(2));
		assertEquals(root + "yangtai.php?maxid=3", HttpUtil.getYangtaiUrl(3));
		assertEquals(root + "yuezi.php?maxid=4", HttpUtil.getYueziUrl(4));
		// One value just past each limit gives the error page instead: ages 18 and 42, months 0
		// and 13, sex or result 2, or maxid -1.
		for (String address : new String[]{HttpUtil.getSubmitUrl(18, 3, 1, 0), HttpUtil.getSubmitUrl(42, 3, 1, 0),
				HttpUtil.getSubmitUrl(25, 0, 1, 0), HttpUtil.getSubmitUrl(25, 13, 1, 0), HttpUtil.getSubmitUrl(25, 3, 2, 0),
				HttpUtil.getSubmitUrl(25, 3, 1, 2), HttpUtil.getViewUrl(-1), HttpUtil.getBeiyunUrl(-1),
				HttpUtil.getYangtaiUrl(-1), HttpUtil.getYueziUrl(-1)}) {
			assertEquals(root + "error.php", address);
		}
	}
}
