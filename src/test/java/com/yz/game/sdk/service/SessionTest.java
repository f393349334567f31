package com.yz.game.sdk.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.unity3d.player.UnityPlayerActivity;
import com.yz.aaa.util.usersystem.LDUserInfo;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
	private Activity activity;

	@Before
	public void setUp() {
		TestSupport.startServer();
		StubServer.requests.clear();
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		YZPlatformSDK.alloc().login(activity, YZLoginEventDelegate.NULL);
		ShadowDialog.getLatestDialog().findViewById(LDContextHelper.getId("yz_quickplay")).performClick();
		TestSupport.settle();
	}

	private static int authChecks() {
		return (int) new ArrayList<String>(StubServer.requests).stream().filter("/sdk/account/auth"::equals).count();
	}

	private static void waitForNextCheck() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SessionAuthService.PERIOD));
		TestSupport.settle();
	}

	@Test
	public void authChecksTheSessionAndLogsOutWhenTheServerRefusesIt() {
		assertEquals(1, authChecks());
		waitForNextCheck();
		assertEquals(2, authChecks());
		assertTrue(YZPlatformSDK.alloc().isLogin());

		SessionStore.Session s = SessionStore.getInstance().getSession();
		SessionStore.getInstance().save(new SessionStore.Session(s.getUid(), s.getUserName(), "expired", s.getToken()));
		waitForNextCheck();
		assertFalse(YZPlatformSDK.alloc().isLogin());
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelStopsTheChecks() {
		activity.sendBroadcast(new Intent("cancel").setPackage(activity.getPackageName()));
		TestSupport.settle();
		waitForNextCheck();
		assertEquals(1, authChecks());
	}

	@Test
	public void loginAndLogoutSetTheAppUserAndAreBroadcast() {
		String userName = SessionStore.getInstance().getSession().getUserName();
		assertEquals(userName, LDUserInfo.getCurrent().getUserName());
		YZPlatformSDK.alloc().logout(activity);
		TestSupport.settle();
		assertTrue(LDUserInfo.getCurrent().isLoggedOut());
		List<String> actions = new ArrayList<String>();
		for (Intent i : shadowOf(activity.getApplication()).getBroadcastIntents()) actions.add(i.getAction());
		assertTrue(actions.contains("com.yz.aaa.userLoginSuccess"));
		assertTrue(actions.contains("com.yz.aaa.userLogoutSuccess"));
	}
}
