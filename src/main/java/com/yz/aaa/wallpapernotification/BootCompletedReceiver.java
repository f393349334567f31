/*
 * Starts DefendService whenever this receiver gets a broadcast.
 */
package com.yz.aaa.wallpapernotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yz.aaa.service.DefendService;

public class BootCompletedReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The intent's action is not checked, so any broadcast routed here starts the service.
		context.startService(new Intent(context, DefendService.class));
	}
}
