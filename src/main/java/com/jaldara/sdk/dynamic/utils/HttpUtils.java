package com.jaldara.sdk.dynamic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.jaldara.sdk.dynamic.DynamicConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 *	下载新的配置文件第一次加载配置文件的类
 *
 */
public class HttpUtils {
	
	public static boolean isWifiEnable(Activity act){
		try{
			boolean enable = false;
			ConnectivityManager cm = (ConnectivityManager)act.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nInfo = cm.getActiveNetworkInfo();
			if(nInfo.getType()==ConnectivityManager.TYPE_WIFI){
				enable = true;
			}
			return enable;
		}catch(Exception e){
			return false;
		}
		
	}
	

	public static DynamicConfig loadConfig(Activity act){
		
		DynamicConfig config = null;
		
		InputStream ins=null;
		ByteArrayOutputStream bao = null;
		try {
			String url = getURL(act);
			URL u = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) u.openConnection();
			ins = conn.getInputStream();
			byte[] buff = new byte[1024];
			bao = new ByteArrayOutputStream();
			int len = 0;
			while((len = ins.read(buff))!=-1){
				bao.write(buff, 0, len);
			}
			buff = bao.toByteArray();
			String json = new String(buff,"UTF-8");
			config = parseConfig(json,act);
		} catch (Throwable e) {
			e.printStackTrace();
		}finally{
			if(bao!=null){
				try {
					bao.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(ins!=null){
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return config;
	}
	
	
	private static DynamicConfig parseConfig(String json, Activity act) throws Throwable {
		
		DynamicConfig config = new DynamicConfig();
		JSONObject jObj = new JSONObject(json);
		
		JSONArray array = jObj.optJSONArray("payChannel");
		String updatePath = jObj.optString("updatePath");
		int force = jObj.optInt("force");
		String deviceid = jObj.optString("deviceid");
		String website=jObj.optString("website");
		JSONArray init_icon = jObj.optJSONArray("init_icon");
		
		jsonToLocal(jObj, act);
		
		config.setDeviceid(deviceid);
		config.setForce(force);
		config.setUpdatepath(updatePath);
		config.setWebsite(website);
		
		List<Integer> channels = new ArrayList<Integer>();
		int i=0;
		if(array!=null){
			for(i=0;i<array.length();i++){
				channels.add(array.optInt(i));
			}
		}
		config.setChannels(channels);
		
		List<Integer> menus = new ArrayList<Integer>();
		if(init_icon!=null){
			for(i=0;i<init_icon.length();i++){
				menus.add(init_icon.optInt(i));
			}
		}
		config.setInit_icon(menus);;
		return config;
	}
	
	
	
	/**
	 *pay_once数据返本地 
	 * @param jObj
	 * @param act 
	 */
	private static void jsonToLocal(JSONObject jObj, Activity act) {

		JSONObject jsonObject = jObj.optJSONObject("pay_once");
		if(jsonObject==null){
			return;
		}
		String title=jsonObject.optString("title");
		String originalurl=jsonObject.optString("originalurl");
		title = URLDecoder.decode(title);

		SharedPreferences sp=act.getSharedPreferences("pay_once", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		
		e.putString("title", title);
		e.putString("originalurl", originalurl);
		e.commit();
	}


	private static String getURL(Activity act) throws Throwable{
		
		HashMap<String,String> generalParams = ParamsUtils.getGeneralParams(act);
		
		HashMap<String,Object> params = new HashMap<String, Object>();
		params.putAll(generalParams);
		if(ParamsUtils.isDebug(act)){
			
			params.put("flag", "simplify");
		}
		
		String defaultHost = "https://sdk.sample.example";
		String url = defaultHost+"/init_config1.0.1.php";
		
		String host = getChannelStr(act, "data/.systemhost");
		if(!TextUtils.isEmpty(host)){
			url = host+"/init_config1.0.1.php";
		}
		
		String key = ParamsUtils.initGeneralKey(url, params);
		params.put("key", key);
		
		String paramString = ParamsUtils.encodeParams(params);
		url = url + "?"+paramString;
		return url;
	}
	
	
	private static String getChannelStr(Context ctx,String childPath) {
		String channelStr = "";
		FileInputStream fis=null;
		try {
			File file = new File(UniqueUtils.getRootDirPath(ctx)+childPath);
			if(file.exists()){
				fis = new FileInputStream(file);
				byte[] buff = new byte[(int) file.length()];
				fis.read(buff);
				channelStr = new String(buff, "UTF-8");
			}
		} catch (Throwable e) {
			return "";
		}
		
		if(fis!=null){
			try {
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return channelStr;
	}
	
}
