package com.yz.game.sdk.request;

import co.jaldera.foundation.utils.extend.LDContextHelper;

public final class VisitorLoginRequest extends AccountRequest {
	private VisitorLoginRequest(String uuid) {
		super("visitor", "uuid", uuid);
	}

	public static VisitorLoginRequest create() {
		return new VisitorLoginRequest(LDContextHelper.getContext()
				.getSharedPreferences("VisitorLogin", 0).getString("uuid", ""));
	}
}
