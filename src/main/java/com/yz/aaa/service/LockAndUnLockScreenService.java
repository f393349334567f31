/*
 * Keeps a screen on/off receiver registered for as long as this started service lives, registering
 * it in onCreate and removing it again in onDestroy.
 */
package com.yz.aaa.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.yz.aaa.receiver.ScreenStateReceiver;

public class LockAndUnLockScreenService extends Service {
	private final ScreenStateReceiver receiver = new ScreenStateReceiver();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Screen on and off broadcasts are delivered only to receivers registered at runtime,
		// which is why the filter is built here in code.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
