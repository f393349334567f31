/*
 * Exposes the stored current user to bound clients through a stub whose get and set calls go
 * straight to LDUserInfo.getCurrent and setCurrent.
 */
package com.yz.aaa.util.usersystem;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UserInfoService extends Service {
	private final UserInfoStub binder = new UserInfoStub() {
		@Override
		public LDUserInfo getUserInfo() {
			// Returns null when no user has been stored.
			return LDUserInfo.getCurrent();
		}

		@Override
		public void setUserInfo(LDUserInfo userInfo) {
			LDUserInfo.setCurrent(userInfo);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
