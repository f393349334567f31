/*
 * LoadUserInfoStartTask limited to FragUserInfo; shows its loading group.
 */
package com.yz.game.sdk.ui;

final class TaskStartLoadUserInfo extends LoadUserInfoStartTask {
	TaskStartLoadUserInfo(FragUserInfo fragment) {
		super(fragment);
	}
}
