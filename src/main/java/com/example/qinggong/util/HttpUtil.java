/*
 * Fetches a URL with a GET request on a new thread and hands the trimmed body or the exception to
 * a listener on the thread that created the instance. It also builds request URLs under a server
 * root read from resources. Set the listener before calling sendHttpResponse, because if it is
 * null when the request ends, no message is posted.
 */
package com.example.qinggong.util;

import android.os.Handler;
import android.os.Message;

import com.example.qinggong.R;
import com.example.qinggong.model.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
	static final int SUCCESS=0;
	static final int FAILURE=1;
	HttpCallbackListener listener=null;
	/**
	 * Read once when the class loads, so MyApplication's context must already be available by
	 * then.
	 */
	public static String  root=MyApplication.getContext().getResources().getString(R.string.url);
	public void setListener(HttpCallbackListener listener) {
		this.listener = listener;
	}
	// Delivers the worker thread's result to the listener on the handler's thread
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SUCCESS:
				listener.onFinish((String) msg.obj);
				break;
			case FAILURE:
				listener.onError((Exception) msg.obj);
				break;
			}
		};
	};
	/**
	 * Construct this on a thread that has a Looper, such as the main thread, since the handler
	 * field binds to the constructing thread's looper.
	 */
	public HttpUtil(){
		
	};
	
	public void sendHttpResponse(final String address) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				HttpURLConnection connection = null;	
				try {
					URL url = new URL(address);
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					// Both connecting and reading give up after 9 seconds, and the timeout reaches
					// onError.
					connection.setConnectTimeout(9000);
					connection.setReadTimeout(9000);
					connection.setDoInput(true);
					connection.setDoOutput(true);
			
					// Any status other than 200 reaches onError as an IOException.
					if (connection.getResponseCode() == 200) {
						 InputStream is = connection.getInputStream();
	                     BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
	                     StringBuilder response = new StringBuilder(); 
	                     String line;
	                     // Lines are joined without separators, so line breaks in the body are
	                     // dropped.
	                     while ((line = bufferedReader.readLine()) != null) {
	                         response.append(line);    
	                     }
	                     if(listener!=null)
	                    	 handler.obtainMessage(SUCCESS,response.toString().trim() ).sendToTarget();
	                    
					}else{
						throw new IOException("HTTP " + connection.getResponseCode());
					}
				}catch (Exception e) {
					if(listener!=null)
						handler.obtainMessage(FAILURE, e).sendToTarget();
				}finally {
					if (connection != null) {
						// Runs on both success and failure.
						connection.disconnect();
					}
				}					
			}
		}).start();
	}
	

	public static String getSubmitUrl(int age,int month,int sex,int result){
		String url="";
		// Any value out of range sends the request to the error page instead; for example age 25,
		// month 3, sex 1, result 0 gives root plus
		// /qinggong/submit.php?age=25&month=3&sex=1&result=0.
		if(age>=19&&age<=41&&month>=1&&month<=12&&(sex==1||sex==0)&&(result==1||result==0)){
			url="/qinggong/submit.php?age="+age+"&month="+month+"&sex="+sex+"&result="+result;	
		}else{
			url="/qinggong/error.php";
		}		
		return root+url;
	}
	public static String getViewUrl(int maxID){
		String url="";
		// A maxID of 0 is accepted and only negative values switch to the error page; the three
		// getters below follow the same rule for their own page.
		if(maxID>=0){
			url="/qinggong/view.php?maxid="+maxID;
		}else{
			url="/qinggong/error.php";
		}		
		return root+url;
	}
	public static String getBeiyunUrl(int maxID){
		String url="";
		if(maxID>=0){
			url="/qinggong/beiyun.php?maxid="+maxID;
		}else{
			url="/qinggong/error.php";
		}		
		return root+url;
	}
	public static String getYangtaiUrl(int maxID){
		String url="";
		if(maxID>=0){
			url="/qinggong/yangtai.php?maxid="+maxID;
		}else{
			url="/qinggong/error.php";
		}		
		return root+url;
	}
	public static String getYueziUrl(int maxID){
		String url="";
		if(maxID>=0){
			url="/qinggong/yuezi.php?maxid="+maxID;
		}else{
			url="/qinggong/error.php";
		}		
		return root+url;
	}
	
}
