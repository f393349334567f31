/*
 * Re-checks the stored session on a main-looper handler by sending an auth AccountRequest with uid
 * and session id. doSessionAuth checks at once. Each success or network error schedules the next
 * check PERIOD later. Any other failure logs out through YZPlatformSDK and shows the server
 * message. cancelSessionAuth clears running, so replies already in flight do not reschedule.
 */
package com.yz.game.sdk.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.extend.LDToastHelper;

import com.yz.game.sdk.request.AccountRequest;
import com.yz.game.sdk.store.SessionStore;

import org.json.JSONObject;

public final class SessionAuthService {
	/**
	 * 5 * 60 * 1000 = 300000 ms, so checks repeat every five minutes.
	 */
	static final long PERIOD = 5 * 60 * 1000L;
	private static final SessionAuthService INSTANCE = new SessionAuthService();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable check = new Runnable() {
		@Override
		public void run() {
			checkSession();
		}
	};
	private boolean running;

	public static SessionAuthService alloc() {
		return INSTANCE;
	}

	public void doSessionAuth() {
		// Dropping any pending check first keeps repeated starts from stacking parallel check
		// loops.
		handler.removeCallbacks(check);
		running = true;
		checkSession();
	}

	public void cancelSessionAuth() {
		running = false;
		handler.removeCallbacks(check);
	}

	private void checkSession() {
		SessionStore.Session session = SessionStore.getInstance().getSession();
		// Checking stops without scheduling more when auth is cancelled or no session id is
		// stored.
		if (!running || TextUtils.isEmpty(session.getSessionId())) {
			return;
		}
		new AccountRequest("auth", "uid", session.getUid(), "sessionid", session.getSessionId())
				.setCallback(new AccountRequest.Callback() {
					@Override
					public void onSuccess(JSONObject json) {
						if (running) handler.postDelayed(check, PERIOD);
					}
					@Override
					public void onFail(String message) {
						if (!running) {
							return;
						}
						// Connection problems keep the session and retry later. Any other message
						// is taken as a rejected session.
						if (AccountRequest.NETWORK_ERROR.equals(message)) {
							handler.postDelayed(check, PERIOD);
						} else {
							YZPlatformSDK.alloc().logout(LDContextHelper.getContext());
							LDToastHelper.show(message);
						}
					}
				}).execute();
	}
}
