/*
 * LoadUserInfoFailTask limited to FragUserInfo; shows that fragment's error group.
 */
package com.yz.game.sdk.ui;

final class TaskFailLoadUserInfo extends LoadUserInfoFailTask {
	TaskFailLoadUserInfo(FragUserInfo fragment) {
		super(fragment);
	}
}
