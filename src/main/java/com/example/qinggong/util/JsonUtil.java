/*
 * Parses JSON array text into typed lists of the four record models with Gson, one method per
 * model and a new Gson instance per call.
 */
package com.example.qinggong.util;

import com.example.qinggong.model.Beiyun;
import com.example.qinggong.model.Submit;
import com.example.qinggong.model.Yangtai;
import com.example.qinggong.model.Yuezi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtil {
	public static List<Submit> getSubmitFromJson(String json){
		// The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds
		// Submit objects instead of generic maps; malformed input makes Gson throw.
		return new Gson().fromJson(json, new TypeToken<List<Submit>>() {}.getType());
	}
	
	public static List<Beiyun> getBeiyunFromJson(String json){
		return new Gson().fromJson(json, new TypeToken<List<Beiyun>>() {}.getType());
	}
	public static List<Yangtai> getYangtaiFromJson(String json){
		return new Gson().fromJson(json, new TypeToken<List<Yangtai>>() {}.getType());
	}
	public static List<Yuezi> getYueziFromJson(String json){
		return new Gson().fromJson(json, new TypeToken<List<Yuezi>>() {}.getType());
	}
}
