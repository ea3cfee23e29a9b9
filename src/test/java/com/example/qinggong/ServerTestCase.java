package com.example.qinggong;

import com.example.qinggong.util.HttpUtil;

import org.junit.After;
import org.junit.Before;

import server.QingGongServer;

/**
 * Runs a test against the server stand-in, started on a free port that HttpUtil.root points at.
 */
public abstract class ServerTestCase extends AppTestCase {
	protected QingGongServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick any free port, and getPort reads back the one chosen.
		server = new QingGongServer(0);
		HttpUtil.root = "http://localhost:" + server.getPort();
	}

	@After
	public void stopServer() {
		server.stop();
	}
}
