package com.example.qinggong.util;

import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.Submit;
import com.example.qinggong.model.Yangtai;
import com.example.qinggong.model.Yuezi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {
	/**
	 * The TypeToken keeps the generic element type; a raw List would deserialize into maps. Empty
	 * input returns null, and malformed JSON throws JsonSyntaxException.
	 */
	public static List<Submit> getSubmitFromJson(String json){
		Gson gson = new Gson();
		List<Submit> submit =gson.fromJson(json, new TypeToken<List<Submit>>() {}.getType()); 
		return submit;	
	}
	
	public static List<Beiyun> getBeiyunFromJson(String json){
		Gson gson = new Gson();
		List<Beiyun> beiyun =gson.fromJson(json, new TypeToken<List<Beiyun>>() {}.getType()); 
		return beiyun;	
	}
	public static List<Yangtai> getYangtaiFromJson(String json){
		Gson gson = new Gson();
		List<Yangtai> yangtai =gson.fromJson(json, new TypeToken<List<Yangtai>>() {}.getType()); 
		return yangtai;	
	}
	public static List<Yuezi> getYueziFromJson(String json){
		Gson gson = new Gson();
		List<Yuezi> yuezi =gson.fromJson(json, new TypeToken<List<Yuezi>>() {}.getType()); 
		return yuezi;	
	}
}
