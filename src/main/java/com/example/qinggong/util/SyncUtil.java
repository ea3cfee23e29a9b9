/*
 * Pulls question-and-answer records and three kinds of content records from a server into the
 * local QingGongDB, and reports each outcome with a Toast. Each sync method asks the database for
 * the largest stored ID of its table and passes it to HttpUtil to build the request address, so
 * only records after the local copy are asked for. Responses arrive in an HttpCallbackListener,
 * which parses the JSON through JsonUtil and inserts the records one by one. An empty response
 * counts as already up to date. A successful right/wrong submission is followed by a submit-record
 * sync.
 */
package com.example.qinggong.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.qinggong.db.QingGongDB;
import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.Submit;
import com.example.qinggong.model.Yangtai;
import com.example.qinggong.model.Yuezi;
import com.google.gson.JsonParseException;

import java.util.List;

public class SyncUtil {	
	/**
	 * Database singleton, fetched once in the constructor; every sync and save method reads and
	 * writes through it.
	 */
	QingGongDB qingGongDB;
	/**
	 * Used for every Toast and for the progress dialog, so it must be a context that can show UI.
	 */
	Context context;
	
	/**
	 * Optional overrides for the three content syncs. Each stays null until its setter is called,
	 * and while it is null the matching default callback below is used.
	 */
	HttpCallbackListener customBeiyunCallback = null;
	HttpCallbackListener customYangtaiCallback = null;
	HttpCallbackListener customYueziCallback = null;

	/**
	 * Default handler for the Beiyun sync. A non-empty response is parsed and saved, and an empty
	 * one means the server had nothing new.
	 */
	HttpCallbackListener defaultBeiyunCallback = new HttpCallbackListener() {
		
		@Override
		public void onFinish(String response) {
			if(!TextUtils.isEmpty(response)){
				try{
					saveBeiyun(response);
					// This success Toast appears even if some inserts failed, because saveBeiyun
					// shows its own per-record error Toast and keeps going.
					Toast.makeText(context, "备孕数据同步完毕", Toast.LENGTH_SHORT).show();
				}catch(JsonParseException e){
					onError(e);
				}
			}else{
				Toast.makeText(context, "您的数据已是最新", Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onError(Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "备孕数据同步失败", Toast.LENGTH_SHORT).show();
		}
	};
	
	/**
	 * Same flow as the Beiyun default, but for Yangtai records.
	 */
	HttpCallbackListener defaultYangtaiCallback = new HttpCallbackListener() {
		
		@Override
		public void onFinish(String response) {
			if(!TextUtils.isEmpty(response)){
				try{
					saveYangtai(response);
					Toast.makeText(context, "养胎数据同步完毕", Toast.LENGTH_SHORT).show();
				}catch(JsonParseException e){
					onError(e);
				}
			}else{
				Toast.makeText(context, "您的数据已是最新", Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onError(Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "养胎数据同步失败", Toast.LENGTH_SHORT).show();
		}
	};
	
	/**
	 * Same flow as the Beiyun default, but for Yuezi records.
	 */
	HttpCallbackListener defaultYueziCallback = new HttpCallbackListener() {
		
		@Override
		public void onFinish(String response) {
			if(!TextUtils.isEmpty(response)){
				try{
					saveYuezi(response);
					Toast.makeText(context, "月子数据同步完毕", Toast.LENGTH_SHORT).show();
				}catch(JsonParseException e){
					onError(e);
				}
			}else{
				Toast.makeText(context, "您的数据已是最新", Toast.LENGTH_SHORT).show();
			}
		}
		
		@Override
		public void onError(Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "月子数据同步失败", Toast.LENGTH_SHORT).show();
		}
	};
	
	public SyncUtil(Context context){
		this.context = context;
		qingGongDB = QingGongDB.getInstance();
	}
	
	/**
	 * Takes effect only for syncs started after this call, because the listener is chosen when the
	 * request is built. Passing null restores the default. A custom callback replaces the default
	 * completely, so it must call saveBeiyun itself if the records should be stored.
	 */
	public void setCustomBeiyunCallback(HttpCallbackListener beiyunCallback){
		this.customBeiyunCallback = beiyunCallback;
	}
	
	public void setCustomYangtaiCallback(HttpCallbackListener yangtaiCallback){
		this.customYangtaiCallback = yangtaiCallback;
	}
	
	public void setCustomYueziCallback(HttpCallbackListener yueziCallback){
		this.customYueziCallback = yueziCallback;
	}
	
	/**
	 * 同步问答，最大ID之后的记录
	 */
	public void SyncSubmit(){
		// The address carries the local maximum ID, for example 42, so the request asks only for
		// records after 42.
		String address = HttpUtil.getViewUrl(qingGongDB.getMaxID(Submit.TABLENAME));
		HttpUtil httpUtil = new HttpUtil();
		// A new listener is created on each call, so every request has its own handler.
		httpUtil.setListener(new HttpCallbackListener() {
			
			@Override
			public void onFinish(String response) {
				if(!TextUtils.isEmpty(response)){
					try{
						saveSubmit(response);
						Toast.makeText(context, "数据同步完毕", Toast.LENGTH_SHORT).show();
					}catch(JsonParseException e){
						onError(e);
					}
				}else{
					Toast.makeText(context, "您的数据已是最新", Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onError(Exception e) {
				e.printStackTrace();
				Toast.makeText(context, "数据同步失败", Toast.LENGTH_SHORT).show();
			}
		});
		
		httpUtil.sendHttpResponse(address);
	}
	
	/**
	 * 把服务器返回json数据转换成提交记录并保存
	 * @param response 服务器返回json记录
	 */
	void saveSubmit(String response){
		// JsonUtil may return null or an empty list; in both cases the loop is skipped and nothing
		// is stored.
		List<Submit> submits = JsonUtil.getSubmitFromJson(response);
		if(submits != null && !submits.isEmpty()){
			for(Submit submit : submits){
				// A return of -1 marks a failed insert. One Toast is shown for each failing
				// record, and the loop continues so later records are still stored.
				if(qingGongDB.addSubmit(submit) == -1){
					Toast.makeText(context, "存储数据出错", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * 提交对错
	 */
	public void SubmitRightWrong(int age, int month, int sex, int result){
		// A modal dialog is shown before the request, and both callbacks dismiss it, so it closes
		// on success and on failure alike.
		final ProgressDialog pd = ProgressDialog.show(context, "", "正在提交中，请稍等...");
		String address = HttpUtil.getSubmitUrl(age, month, sex, result);
		HttpUtil httpUtil = new HttpUtil();
		
		httpUtil.setListener(new HttpCallbackListener() {
			
			@Override
			public void onFinish(String response) {
				pd.dismiss();
				// Shows the raw server reply, which is not checked for emptiness here.
				Toast.makeText(context, "提交成功,返回信息是：" + response, Toast.LENGTH_SHORT).show();
				// After a successful submit, syncs submit records from the local maximum ID
				// onward.
				SyncSubmit();
			}
			
			@Override
			public void onError(Exception e) {
				e.printStackTrace();
				pd.dismiss();
				Toast.makeText(context, "提交失败", Toast.LENGTH_SHORT).show();
			}
		});
		
		httpUtil.sendHttpResponse(address);
	}
	
	/**
	 * 同步备孕信息
	 */
	public void SyncBeiyun(){
		String address = HttpUtil.getBeiyunUrl(qingGongDB.getMaxID(Beiyun.TABLENAME));
		HttpUtil httpUtil = new HttpUtil();
		// The listener is fixed at this point, so a custom callback set later does not affect this
		// request.
		if(customBeiyunCallback == null)
			httpUtil.setListener(defaultBeiyunCallback);
		else 
			httpUtil.setListener(customBeiyunCallback);
		
		httpUtil.sendHttpResponse(address);
	}
	
	/**
	 * 把服务器返回json数据转换成备孕记录并保存
	 * @param response 服务器返回json记录
	 */
	public void saveBeiyun(String response){
		List<Beiyun> beiyuns = JsonUtil.getBeiyunFromJson(response);
		if(beiyuns != null && !beiyuns.isEmpty()){
			for(Beiyun beiyun : beiyuns){
				if(qingGongDB.addBeiyun(beiyun) == -1){
					Toast.makeText(context, "备孕存储数据出错", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * 同步养胎信息
	 */
	public void SyncYangtai(){
		String address = HttpUtil.getYangtaiUrl(qingGongDB.getMaxID(Yangtai.TABLENAME));
		HttpUtil httpUtil = new HttpUtil();
		// Same choice between the custom and default callback as in SyncBeiyun.
		if(customYangtaiCallback == null)
			httpUtil.setListener(defaultYangtaiCallback);
		else 
			httpUtil.setListener(customYangtaiCallback);
		
		httpUtil.sendHttpResponse(address);
	}
	
	/**
	 * 把服务器返回json数据转换成养胎记录并保存
	 * @param response 服务器返回json记录
	 */
	public void saveYangtai(String response){
		List<Yangtai> yangtais = JsonUtil.getYangtaiFromJson(response);
		if(yangtais != null && !yangtais.isEmpty()){
			for(Yangtai yangtai : yangtais){
				if(qingGongDB.addYangtai(yangtai) == -1){
					Toast.makeText(context, "养胎存储数据出错", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
	
	/**
	 * 同步月子信息
	 */
	public void SyncYuezi(){
		String address = HttpUtil.getYueziUrl(qingGongDB.getMaxID(Yuezi.TABLENAME));
		HttpUtil httpUtil = new HttpUtil();
		// Same choice between the custom and default callback as in SyncBeiyun.
		if(customYueziCallback == null)
			httpUtil.setListener(defaultYueziCallback);
		else 
			httpUtil.setListener(customYueziCallback);
		
		httpUtil.sendHttpResponse(address);
	}
	
	/**
	 * 把服务器返回json数据转换成月子记录并保存
	 * @param response 服务器返回json记录
	 */
	public void saveYuezi(String response){
		List<Yuezi> yuezis = JsonUtil.getYueziFromJson(response);
		if(yuezis != null && !yuezis.isEmpty()){
			for(Yuezi yuezi : yuezis){
				if(qingGongDB.addYuezi(yuezi) == -1){
					Toast.makeText(context, "月子存储数据出错", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
