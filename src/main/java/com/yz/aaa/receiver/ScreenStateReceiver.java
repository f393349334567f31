/*
 * Reacts to screen-on and screen-off broadcasts by opening the lock screen activity through a
 * pending intent. The screen-on case is skipped unless the phone's call state is idle, for example
 * while ringing or in a call. After any broadcast it also starts the lock/unlock service.
 */
package com.yz.aaa.receiver;

import android.app.PendingIntent;
import android.app.PendingIntent.CanceledException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.yz.aaa.service.LockAndUnLockScreenService;
import com.yz.aaa.ui.ActLockScreen;

public final class ScreenStateReceiver extends BroadcastReceiver {
    
    /**
     * Builds an activity pending intent for the lock screen carrying the locker resource path;
     * request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one pending intent and
     * refresh its extras.
     */
    static private PendingIntent createUnlockPendingIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ActLockScreen.class);
        intent.putExtra( "unlockResFilePath" , context.getFilesDir().toString() + "/ldengine/locker/resource" );
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            	
            	TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE); 
            	// 如果是响铃状态，不应该启动屏幕
                if (tm.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                    
                    PendingIntent unlockPendingIntent = createUnlockPendingIntent(context);
                    try {
                        unlockPendingIntent.send();
                    } catch (CanceledException e) {
                        // A cancelled pending intent is only logged, so the lock screen is simply
                        // not shown this time.
                        e.printStackTrace();
                    }
                }
            }
            // Screen off has no call-state check, so the lock screen is opened whatever the call
            // state.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                PendingIntent unlockPendingIntent = createUnlockPendingIntent(context);
                try {
                    unlockPendingIntent.send();
                } catch (CanceledException e) {
                    e.printStackTrace();
                }
            }
            // Runs for every broadcast, including ones that are neither screen on nor off;
            // starting an already running service only delivers another start command.
            context.startService(new Intent(context, LockAndUnLockScreenService.class));
    }
}
