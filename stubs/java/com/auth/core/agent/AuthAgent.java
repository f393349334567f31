// Stand-in for the outside auth agent (a service, not rebuilt): prepare() does nothing.
package com.auth.core.agent;

import android.content.Context;

public final class AuthAgent {
	private static final AuthAgent instance = new AuthAgent();

	public static AuthAgent getInstance(Context context) {
		return instance;
	}

	public void prepare() {
	}
}
