/*
 * Listens for two broadcast actions registered through the IntentFilter from createIntentFilter,
 * and forwards them to SessionAuthService. The auth action first prepares the AuthAgent for the
 * receiving context and then starts session authentication. The cancel action cancels it.
 */
package com.yz.game.sdk.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.yz.game.sdk.service.SessionAuthService;

public final class SessionAuthBroadcastReceiver extends BaseDynamicReceiver {
	private static String authAction = "auth";
	private static String cancelAction = "cancel";

	public static SessionAuthBroadcastReceiver alloc() {
		return new SessionAuthBroadcastReceiver();
	}

	private static void handleAction(Context context, String action) {
		// Actions are matched case-insensitively. Any other action is ignored, and onReceive drops
		// a null intent or a null action before getting here.
		if (action.equalsIgnoreCase(authAction)) {
			com.auth.core.agent.AuthAgent.getInstance(context).prepare();
			SessionAuthService.alloc().doSessionAuth();
		} else if (action.equalsIgnoreCase(cancelAction))
			SessionAuthService.alloc().cancelSessionAuth();
	}

	@Override
	protected final IntentFilter createIntentFilter() {
		IntentFilter intentfilter = new IntentFilter();
		intentfilter.addAction(authAction);
		intentfilter.addAction(cancelAction);
		return intentfilter;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent != null) {
			String action = intent.getAction();
			if (action != null)
				handleAction(context, action);
		}
	}
}
