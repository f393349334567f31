/*
 * Routes message broadcasts to the message machinery. A check request or a login fetches new
 * messages once, while unlock, network changes, login and logout start or stop periodic checking
 * in MessageManager. A fetch skips a missing or logged-out user and turns the message switch off
 * for a user with messages disabled. Otherwise it asks MessageFetcher for messages since that
 * user's last stored time, with MessageCallback handling the response. Action names are compared
 * ignoring case.
 */
package com.yz.aaa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import co.jaldera.base.net.status.NetworkStatus;

import com.yz.aaa.global.AppSettings;
import com.yz.aaa.global.AppSwitch;
import com.yz.aaa.request.MessageFetcher;
import com.yz.aaa.util.message.MessageManager;
import com.yz.aaa.util.usersystem.LDUserInfo;

public final class MailBoxActionReceiver extends BroadcastReceiver {

	/**
	 * 检查最新消息
	 * 
	 * @param context
	 */
	private void checkMessages(final Context context) {
		AppSettings.getInstance().refreshMessageState();

		final LDUserInfo userInfo = LDUserInfo.getCurrent();

		// The message state is refreshed before this check, so it happens even when there is
		// nothing to fetch.
		if (null == userInfo || userInfo.isLoggedOut()) {
			return;
		}

		if (!userInfo.isMessageEnabled()) {
			AppSwitch.setMessageEnabled(false);
			return;
		}

		final String userName = userInfo.getUserName();
		// 从该用户上次收到消息的时间开始拉取
		long timestamp = AppSettings.getInstance().getLastMessageTime(userName);
		new MailBoxHolder(this, context);
		// The stored last time is advanced only by MessageCallback, and only when a response
		// carries a positive time.
		MessageFetcher.create(timestamp).build(new MessageCallback(this, context, userName));
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {

		// A null intent or an intent without an action is ignored.
		if (intent == null || intent.getAction() == null) {

			return;
		} else {

			String action = intent.getAction();

			if (action.equalsIgnoreCase("com.yz.aaa.ACTION.CHECK_MESSAGE")) {
				checkMessages(context);
			} else if (action.equalsIgnoreCase(Intent.ACTION_USER_PRESENT)) {
				MessageManager.getInstance(context).startCheck();
			} else if (action.equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
				if (NetworkStatus.getInstance().isConnected()) {
					MessageManager.getInstance(context).startCheck();
				} else {
					MessageManager.getInstance(context).stopCheck();
				}
			} else if (action.equalsIgnoreCase("com.yz.aaa.userLoginSuccess")) {
				// Login both fetches at once and starts periodic checks; logout only stops them.
				checkMessages(context);
				MessageManager.getInstance(context).startCheck();
            }else if(action.equalsIgnoreCase("com.yz.aaa.userLogoutSuccess")){
                MessageManager.getInstance(context).stopCheck();
            }else if(action.equalsIgnoreCase("com.yz.aaa.ACTION.UNREAD_MSG_COUNT_UPDATE")){
                MessageManager.getInstance(context).listener.updateUnreadCount(false);
            }
        }
	}
}
