/*
 * Checks the session after a quick-play login. setUp logs in through YZPlatformSDK and taps quick
 * play, and checks() moves the main-looper clock one SessionAuthService.PERIOD and counts the
 * "/sdk/account/auth" requests. The tests cover the repeated auth check, its cancel and refusal
 * broadcasts, and how login and logout reach LDUserInfo and the app's broadcasts.
 */
package com.yz.game.sdk.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.unity3d.player.UnityPlayerActivity;
import com.yz.aaa.util.usersystem.LDUserInfo;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;
import java.util.Collections;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
	private UnityPlayerActivity game;

	@Before
	public void setUp() {
		TestSupport.startServer();
		// Clearing the request log makes the auth counts below start from this login only.
		StubServer.requests.clear();
		game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		YZPlatformSDK.alloc().login(game, YZLoginEventDelegate.NULL);
		ShadowDialog.getLatestDialog().findViewById(com.yz.aaa.R.id.yz_quickplay).performClick();
		TestSupport.settle();
	}

	private int checks() {
		ShadowLooper.idleMainLooper(SessionAuthService.PERIOD);
		TestSupport.settle();
		// The count is cumulative since setUp, not per call.
		return Collections.frequency(StubServer.requests, "/sdk/account/auth");
	}

	@Test
	public void authRepeatsUntilCancelOrRefusal() {
		// Two auth requests exist by the end of the first period.
		assertEquals(2, checks());
		var s = SessionStore.getInstance().getSession();
		// Keeps uid, user name and token, but replaces the stored session's third field with
		// "expired".
		SessionStore.getInstance().save(new SessionStore.Session(s.getUid(), s.getUserName(), "expired", s.getToken()));
		game.sendBroadcast(new Intent("cancel").setPackage("com.yz.aaa"));
		// Still 2 after the "cancel" broadcast and another full period, so no further auth request
		// went out.
		assertEquals(2, checks());
		game.sendBroadcast(new Intent("auth").setPackage("com.yz.aaa"));
		// After the "auth" broadcast the next check ends the login and shows the toast asserted
		// below.
		checks();
		assertFalse(YZPlatformSDK.alloc().isLogin());
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginAndLogoutReachTheApp() {
		assertEquals(SessionStore.getInstance().getSession().getUserName(), LDUserInfo.getCurrent().getUserName());
		YZPlatformSDK.alloc().logout(game);
		assertTrue(LDUserInfo.getCurrent().isLoggedOut());
		var sent = shadowOf(game.getApplication()).getBroadcastIntents().toString();
		// The pattern requires the login-success broadcast to come before the logout-success one.
		assertTrue(sent.matches(".*aaa.userLoginSuccess.*aaa.userLogoutSuccess.*"));
	}
}
