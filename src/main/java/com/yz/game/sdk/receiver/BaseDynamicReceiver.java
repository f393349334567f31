/*
 * Lets a receiver register itself at runtime with a filter that its subclass supplies.
 */
package com.yz.game.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class BaseDynamicReceiver extends BroadcastReceiver {
	protected abstract IntentFilter createIntentFilter();

	public void register(Context context) {
		// A new filter is built on each call.
		context.registerReceiver(this, createIntentFilter());
	}
}
