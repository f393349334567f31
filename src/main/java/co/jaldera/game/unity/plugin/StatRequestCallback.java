/*
 * Response handler for stat requests: a reply body is printed to standard output with a "stat-->"
 * prefix, and failures are ignored.
 */
package co.jaldera.game.unity.plugin;

import android.content.Context;

import co.jaldera.foundation.utils.net.LDResponseHandle;

public class StatRequestCallback extends LDResponseHandle {
	public StatRequestCallback(Context context) {
	}

	@Override
	public void onCallback(String text) {
		System.out.println("stat-->" + text);
	}

	@Override
	public void onFail() {
	}
}
