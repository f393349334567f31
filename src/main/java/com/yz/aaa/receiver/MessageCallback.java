/*
 * Handles the HTTP response of a message fetch for one user. It parses the messages and passes any
 * non-empty batch to MessageManager's listener. It then saves the response's newest message time
 * as that user's starting point for the next fetch.
 */
package com.yz.aaa.receiver;

import android.content.Context;

import co.jaldera.base.net.http.HttpCallback;

import com.yz.aaa.global.AppSettings;
import com.yz.aaa.util.message.MessageManager;
import com.yz.aaa.util.message.MessageParser;

import java.util.List;

final class MessageCallback extends HttpCallback {

	final MailBoxActionReceiver receiver;

	private final Context context;

	private final String userName;

	MessageCallback(final MailBoxActionReceiver receiver, final Context context, final String userName) {
		super();
		this.receiver = receiver;
		this.context = context;
		this.userName = userName;
	}

	@Override
	public final void onCallback(String response) {
		MessageManager manager = MessageManager.getInstance(this.context);
		List messages = manager.parser.parseMessages(response);
		if (messages.size() > 0) {
			manager.listener.onReceiveNewMessage(messages);
		}

		// 记录本次消息中的最新时间，作为下次拉取的起点
		long lastTime = MessageParser.parseLastTime(response);
		// A time of zero or less is not stored, so the previous starting point stays.
		if (lastTime > 0L) {
			AppSettings.getInstance().setLastMessageTime(userName, lastTime);
		}
	}

	@Override
	public final void onFail() {
	}
}
