/*
 * Fetches a user's profile from user/info using uid and token through SdkRequest and reports
 * start, a built UserInfo or failure to UserInfoCallback.
 */
package com.yz.game.sdk.request;

import com.yz.game.sdk.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoRequest extends SdkRequest<UserInfoCallback> {
	private UserInfoRequest(String uid, String token) {
		super("user/info", "uid", uid, "token", token);
	}

	public static UserInfoRequest create(String uid, String token) {
		return new UserInfoRequest(uid, token);
	}

	@Override
	void start() {
		callback.onStartLoadUserInfo();
	}

	@Override
	void succeed(JSONObject json) throws JSONException {
		// uid and username are required, and getString throws if either is absent, which ends in
		// fail. The avatar is optional, and optString gives an empty string when it is missing.
		callback.onSuccessLoadUserInfo(
				new UserInfo(json.getString("uid"), json.getString("username"), json.optString("avatar")));
	}

	@Override
	void fail(String message) {
		callback.onFailLoadUserInfo();
	}
}
