/*
 * Creates a visitor login AccountRequest for the visitor path, carrying the uuid stored in the
 * app's private preferences.
 */
package com.yz.game.sdk.request;

import android.content.Context;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class VisitorLoginRequest extends AccountRequest {
	private VisitorLoginRequest(String uuid) {
		super("visitor", "uuid", uuid);
	}

	public static VisitorLoginRequest create() {
		// The uuid is read from the VisitorLogin preferences when create is called; an empty
		// string is sent if none is stored.
		return new VisitorLoginRequest(LDContextHelper.getContext()
				.getSharedPreferences("VisitorLogin", Context.MODE_PRIVATE).getString("uuid", ""));
	}
}
