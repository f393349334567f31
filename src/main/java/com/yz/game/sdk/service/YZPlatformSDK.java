/*
 * Singleton facade for login state. getUUID, getSSID and isLogin read SessionStore. login stores
 * the game's delegate and opens the login dialog. onLoginSuccess saves the session and account,
 * registers the auth receiver, broadcasts auth and login events, and notifies the delegate. logout
 * clears the store, flags the current LDUserInfo and broadcasts cancel and logout events.
 * Broadcasts are limited to the app's own package.
 */
package com.yz.game.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.extend.LDToastHelper;

import com.yz.aaa.util.usersystem.LDUserInfo;
import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.receiver.SessionAuthBroadcastReceiver;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.game.sdk.ui.dialog.DialogLogin_new;

import org.json.JSONObject;

public final class YZPlatformSDK {
	private static final YZPlatformSDK INSTANCE = new YZPlatformSDK();
	/**
	 * The context the session-auth receiver was last registered with, used to avoid registering
	 * twice with the same one.
	 */
	private Context authContext;

	public static YZPlatformSDK alloc() {
		return INSTANCE;
	}

	/**
	 * Returns the stored uid, or an empty string when no session is saved.
	 */
	public String getUUID() {
		return SessionStore.getInstance().getSession().getUid();
	}

	public String getSSID() {
		return SessionStore.getInstance().getSession().getSessionId();
	}

	public boolean isLogin() {
		// Logged in means a non-empty session id is stored.
		return !TextUtils.isEmpty(getSSID());
	}

	public void login(Activity activity, YZLoginEventDelegate delegate) {
		// The delegate is kept in GlobalObjectHolder so that onLoginSuccess and onLoginFail can
		// reach it later.
		GlobalObjectHolder.setLoginEventDelegate(delegate);
		new DialogLogin_new(activity).show();
	}

	public void onLoginSuccess(JSONObject json, String password) {
		// optString turns missing reply fields into empty strings rather than null.
		SessionStore.Session session = new SessionStore.Session(json.optString("uid"),
				json.optString("username"), json.optString("sessionid"), json.optString("token"));
		SessionStore.getInstance().save(session);
		// With a null password, account saving and the VisitorLogin key removal are both skipped.
		if (null != password) {
			AccountManager.getInstance().saveAccount(session.getUserName(), password);
			LDContextHelper.getContext().getSharedPreferences("VisitorLogin", Context.MODE_PRIVATE).edit().remove("yazhai").apply();
		}
		LDUserInfo.setCurrent(new LDUserInfo(session.getUserName()));
		Context context = LDContextHelper.getContext();
		// Registration happens only when the application context differs from the last one used,
		// so repeated logins do not add receivers.
		if (authContext != context) {
			SessionAuthBroadcastReceiver.alloc().register(context);
			authContext = context;
		}
		// The auth broadcast is sent after registration, so the newly registered receiver can get
		// it.
		send(context, "auth");
		send(context, "com.yz.aaa.userLoginSuccess");
		GlobalObjectHolder.getLoginEventDelegate().onLoginSuccess(session);
	}

	public void onLoginFail(String message) {
		LDToastHelper.show(message);
		GlobalObjectHolder.getLoginEventDelegate().onLoginFail(message);
	}

	public void logout(Context context) {
		SessionStore.getInstance().clear();
		LDUserInfo current = LDUserInfo.getCurrent();
		if (null != current) {
			current.setLoggedOut(true);
		}
		// The cancel broadcast pairs with the auth broadcast sent at login.
		send(context, "cancel");
		send(context, "com.yz.aaa.userLogoutSuccess");
	}

	private static void send(Context context, String action) {
		// setPackage limits delivery to receivers in this app's own package.
		context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
	}
}
