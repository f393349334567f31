// Stand-in for the outside auth agent (a service, not rebuilt): prepare() only logs.
package com.auth.core.agent;

import android.content.Context;
import android.util.Log;

public final class AuthAgent {
	private static AuthAgent instance;

	private AuthAgent() {
	}

	public static synchronized AuthAgent getInstance(Context context) {
		if (instance == null) {
			instance = new AuthAgent();
		}
		return instance;
	}

	public void prepare() {
		Log.d("AuthAgent", "prepare");
	}
}
