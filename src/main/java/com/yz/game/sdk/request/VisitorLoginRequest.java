package com.yz.game.sdk.request;

import co.jaldera.foundation.utils.extend.LDContextHelper;

/**
 * 游客登录。带上本机保存的游客 uuid（首次为空），服务器据此认出同一个游客。
 */
public final class VisitorLoginRequest extends AccountRequest {

	private VisitorLoginRequest(String uuid) {
		super("visitor", "uuid", uuid);
	}

	public static VisitorLoginRequest create() {
		return new VisitorLoginRequest(LDContextHelper.getContext()
				.getSharedPreferences("VisitorLogin", 0).getString("uuid", ""));
	}
}
