/*
 * Immutable user id, name and avatar URL. getHeadUrl and getAvatarUrl return the same avatar
 * value.
 */
package com.yz.game.sdk.model;

public class UserInfo {
	private final String userId;
	private final String userName;
	private final String avatarUrl;

	public UserInfo(String userId, String userName, String avatarUrl) {
		this.userId = userId;
		this.userName = userName;
		this.avatarUrl = avatarUrl;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getHeadUrl() {
		return avatarUrl;
	}
}
