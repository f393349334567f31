/*
 * Handles two actions from the turntable game. One opens the recharge screen in a new task. The
 * other forces an update check through the Umeng update agent and shows its update dialog when a
 * newer version exists. Other actions are ignored.
 */
package com.yz.aaa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.yz.aaa.pay.ActPayMain;

public final class TurntableGameReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if (action.equals("com.yz.aaa.turntablegame.go2rechargeview")) {
            Intent in2Recharge = new Intent(context, ActPayMain.class);
            in2Recharge.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in2Recharge);
        }else if (action.equals("com.yz.aaa.turntablegame.go2upgradenowview")) {
            // The listener is set before forceUpdate so that the result of this check reaches it.
            UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
                @Override
                public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                    // Only a non-null response that reports an update shows the dialog; otherwise
                    // the check ends silently.
                    if (updateInfo != null &&  updateInfo.hasUpdate){
                        UmengUpdateAgent.showUpdateDialog(context, updateInfo);
                    }
                }
            });
            UmengUpdateAgent.forceUpdate(context);
        }
    }
}
