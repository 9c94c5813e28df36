package com.talrovex.kkkwan;

import android.content.Intent;
import android.os.Bundle;

import cn.draritro.commonsdk.CommonSdkManger;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.PlatformHelper;

/** 游戏主界面。*/
public class TjxsmMainActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlatformHelper.init(new M3kwPlatformSDK(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PlatformHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		CommonSdkManger.getInstance().onWindowFocusChanged(this, hasFocus);
	}
}
