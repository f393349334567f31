/*
 * Binds UserInfoService in-process and wraps the returned binder in UserInfoProxy. It checks that
 * reads and writes through the proxy go to LDUserInfo's static current user.
 */
package com.yz.aaa.util.usersystem;

import static org.junit.Assert.*;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UserInfoServiceTest {
	@Test
	public void boundProxyReadsAndSetsTheCurrentUser() throws Exception {
		LDUserInfo.setCurrent(new LDUserInfo("amy"));
		// onBind is called directly with an empty Intent, so the proxy talks to the binder in the
		// same process with no service connection.
		IUserInfo user = new UserInfoProxy(Robolectric.buildService(UserInfoService.class).create().get().onBind(new Intent()));
		assertEquals("amy", user.getUserInfo().getUserName());
		user.setUserInfo(new LDUserInfo("bob"));
		assertEquals("bob", LDUserInfo.getCurrent().getUserName());
	}
}
