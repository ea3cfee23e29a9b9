package com.example.qinggong.util;

/**
 * onFinish gets the trimmed body of an HTTP 200 response; onError gets the thrown exception,
 * an IOException for any other status.
 */
public  interface HttpCallbackListener {

		void onFinish(String response);

	
		void onError(Exception e);
	

}
