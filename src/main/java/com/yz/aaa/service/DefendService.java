/*
 * Keeps three broadcast receivers enabled for as long as the service lives. Every 30 seconds it
 * asks the package manager for info on the message receiver and both boot receivers. If any lookup
 * comes back empty, it sets all three to enabled without killing the app. The check runs first
 * right after onCreate and reschedules itself at the end of each run; onDestroy removes the
 * pending run. The service cannot be bound.
 */
package com.yz.aaa.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;

import com.yz.aaa.receiver.BootCompeleteReceiver;
import com.yz.aaa.receiver.MailBoxActionReceiver;
import com.yz.aaa.wallpapernotification.BootCompletedReceiver;

public class DefendService extends Service
{
    /**
     * Created on the thread that constructs the service, the main thread, so every check runs
     * there.
     */
    final Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // A zero delay queues the first check right after onCreate returns rather than running it
        // inline.
        handler.postDelayed( checkRunnable , 0 );
    }

    @Override
    public void onDestroy()
    {
        // Removing the callback ends the 30-second chain; otherwise the runnable would keep
        // rescheduling itself after destruction.
        handler.removeCallbacks( checkRunnable );
        super.onDestroy();
    }

    // 定期检查接收器是否可用，不可用时重新启用
    final Runnable checkRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            PackageManager pm = getPackageManager();
            if (pm != null)
            {
                ComponentName messageReceiverCN = new ComponentName(DefendService.this, MailBoxActionReceiver.class);
                ComponentName bootReceiverCN = new ComponentName(DefendService.this, BootCompeleteReceiver.class);
                ComponentName wallPaperBootReceiverCN = new ComponentName(DefendService.this, BootCompletedReceiver.class);

                ActivityInfo messageReceiverInfo = getActivityInfo( messageReceiverCN );
                ActivityInfo bootReceiverInfo = getActivityInfo( bootReceiverCN );
                ActivityInfo wallPaperBootReceiverInfo = getActivityInfo( wallPaperBootReceiverCN );

                    // One missing receiver is enough to re-enable all three; DONT_KILL_APP keeps
                    // the process running through the change.
                    if( messageReceiverInfo == null || bootReceiverInfo == null || wallPaperBootReceiverInfo == null )
                    {
                        pm.setComponentEnabledSetting(messageReceiverCN, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(bootReceiverCN, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(wallPaperBootReceiverCN, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
            }

            // Reschedules itself 30 * 1000 ms later, even when the package manager was null.
            handler.postDelayed( checkRunnable , 30 * 1000 );
        }
    };

    /**
     * Returns the receiver's info or null; any exception from getReceiverInfo, such as for a
     * component it cannot find, is swallowed and reported as null, which the check treats as a
     * reason to re-enable.
     */
    final ActivityInfo getActivityInfo( ComponentName componentName )
    {
        ActivityInfo ai = null;
        PackageManager pm = getPackageManager();
        if( pm != null )
        {
            try
            {
                ai = pm.getReceiverInfo( componentName , PackageManager.GET_META_DATA );
            }
            catch ( Exception e )
            {

            }
        }

        return ai;
    }


}
