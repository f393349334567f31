/*
 * On any broadcast it receives, when the lock screen setting is on, starts the lock/unlock service
 * and then opens the lock screen activity, passing it the locker resource path under the app's
 * private files directory. When the setting is off it does nothing.
 */
package com.yz.aaa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yz.aaa.global.AppSettings;
import com.yz.aaa.service.LockAndUnLockScreenService;
import com.yz.aaa.ui.ActLockScreen;

public class BootCompeleteReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		if( true == AppSettings.getInstance().isLockScreenEnabled() ){
            Intent serviceIntent = new Intent(context, LockAndUnLockScreenService.class);
            context.startService(serviceIntent);

            Intent actLockScreenIntent = new Intent(context, ActLockScreen.class);
            actLockScreenIntent.putExtra( "unlockResFilePath" , context.getFilesDir().toString() + "/ldengine/locker/resource" );
            // A receiver context has no activity task of its own, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK.
            actLockScreenIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            actLockScreenIntent.addFlags( Intent.FLAG_ACTIVITY_NO_ANIMATION );
            context.startActivity(actLockScreenIntent);
        }
	}
}
