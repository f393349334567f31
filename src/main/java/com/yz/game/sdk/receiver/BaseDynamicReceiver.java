package com.yz.game.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * 在代码中注册的广播接收器，过滤器由子类给出。
 */
public abstract class BaseDynamicReceiver extends BroadcastReceiver {

	protected abstract IntentFilter createIntentFilter();

	public void register(Context context) {
		context.registerReceiver(this, createIntentFilter());
	}
}
