package com.yz.game.sdk.ui.dialog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.unity3d.player.UnityPlayerActivity;
import com.yz.game.sdk.account.AccountManager;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.service.protocol.BindMobileDelegate;
import com.yz.game.sdk.service.protocol.YZLoginEventDelegate;
import com.yz.game.sdk.store.SessionStore;
import com.yz.stub.server.AccountRoutes;
import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
	private Activity activity;
	private SessionStore.Session session;
	private String failure;
	private final YZLoginEventDelegate delegate = new YZLoginEventDelegate() {
		public void onLoginSuccess(SessionStore.Session s) { session = s; }
		public void onLoginFail(String message) { failure = message; }
	};

	@Before
	public void setUp() {
		TestSupport.startServer();
		StubServer.requests.clear();
		activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		GlobalObjectHolder.setLoginEventDelegate(delegate);
	}

	static void type(Dialog d, String id, String text) {
		((TextView) d.findViewById(LDContextHelper.getId(id))).setText(text);
	}

	static void click(Dialog d, String id) {
		d.findViewById(LDContextHelper.getId(id)).performClick();
		TestSupport.settle();
	}

	static String text(Dialog d, String id) {
		return ((TextView) d.findViewById(LDContextHelper.getId(id))).getText().toString();
	}

	static String newPhone() {
		return String.format("138%08d", ThreadLocalRandom.current().nextInt(100000000));
	}

	private void register(String phone, String password) {
		Dialog reg = new DialogRegister(activity);
		reg.show();
		type(reg, "reg_et_phone", phone);
		click(reg, "reg_btn_verifyCode");
		assertEquals("重新获取(60)", text(reg, "reg_btn_verifyCode"));
		type(reg, "reg_et_verifyCode", AccountRoutes.codeSentTo(phone));
		click(reg, "reg_btn_register");
		Dialog pwd = ShadowDialog.getLatestDialog();
		assertTrue(pwd instanceof DialogRegisterSetPassword);
		type(pwd, "pwd_et_one", password);
		type(pwd, "pwd_et_two", password);
		click(pwd, "pwd_btn_enter");
	}

	@Test
	public void quickPlayLogsInAsVisitorAndTheNextLoginStartsByItself() {
		YZPlatformSDK.alloc().login(activity, delegate);
		Dialog entry = ShadowDialog.getLatestDialog();
		click(entry, "yz_quickplay");
		assertTrue(StubServer.requests.contains("/sdk/account/stat"));
		assertFalse(entry.isShowing());
		String uid = session.getUid();
		assertEquals(uid, YZPlatformSDK.alloc().getUUID());

		YZPlatformSDK.alloc().logout(activity);
		session = null;
		YZPlatformSDK.alloc().login(activity, delegate);
		TestSupport.settle();
		assertEquals(uid, session.getUid());
	}

	@Test
	public void userButtonOpensAccountLogin() {
		YZPlatformSDK.alloc().login(activity, delegate);
		Dialog entry = ShadowDialog.getLatestDialog();
		click(entry, "yz_user");
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);
		assertFalse(entry.isShowing());
		assertTrue(StubServer.requests.contains("/sdk/account/stat"));
	}

	@Test
	public void registerThenLoginWithTheRememberedAccount() {
		String phone = newPhone();
		register(phone, "secret1");
		assertEquals(phone, session.getUserName());
		assertEquals(phone, AccountManager.getInstance().getAccountHistory().getAccounts().get(0));

		YZPlatformSDK.alloc().logout(activity);
		session = null;
		YZPlatformSDK.alloc().login(activity, delegate);
		TestSupport.settle();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);
		assertEquals(phone, session.getUserName());
	}

	@Test
	public void wrongPasswordIsRefusedAndShown() {
		String phone = newPhone();
		register(phone, "secret1");
		YZPlatformSDK.alloc().logout(activity);
		Dialog login = new DialogLogin(activity);
		login.show();
		type(login, "login_et_account", phone);
		type(login, "login_et_password", "secret2");
		click(login, "login_btn_login");
		assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
		assertEquals("账号或密码错误", failure);
		assertTrue(login.isShowing());
		assertFalse(YZPlatformSDK.alloc().isLogin());
	}

	@Test
	public void registerDialogsCheckWhatIsTyped() {
		Dialog reg = new DialogRegister(activity);
		reg.show();
		String[][] cases = { { "", "", "reg_btn_verifyCode", "手机号码不能为空！" },
				{ "1380000", "", "reg_btn_verifyCode", "请输入正确的电话号码" },
				{ "", "", "reg_btn_register", "验证码不能为空！" },
				{ "", "1234567", "reg_btn_register", "请输入正确的验证码！" },
				{ "", "123456", "reg_btn_register", "验证码错误" } };
		for (String[] c : cases) {
			type(reg, "reg_et_phone", c[0]);
			type(reg, "reg_et_verifyCode", c[1]);
			click(reg, c[2]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
		Dialog pwd = new DialogRegisterSetPassword(activity, newPhone());
		pwd.show();
		String[][] passwords = { { "", "abc123", "密码不能为空！" }, { "abc12", "abc12", "密码不能小于6位！" },
				{ "abc123", "abc124", "两次密码不一致，请重新输入！" }, { "abc123", "abc123", "账号不存在或密码已设置" } };
		for (String[] c : passwords) {
			type(pwd, "pwd_et_one", c[0]);
			type(pwd, "pwd_et_two", c[1]);
			click(pwd, "pwd_btn_enter");
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void bindPhoneSendsCodeCountsDownAndBinds() throws Exception {
		final String[] bound = new String[1];
		GlobalObjectHolder.setBindMobileDelegate(new BindMobileDelegate() {
			public void onBindMobileSuccess(String phone) { bound[0] = phone; }
			public void onBindMobileFail(String message) { bound[0] = message; }
		});
		YZPlatformSDK.alloc().login(activity, delegate);
		click(ShadowDialog.getLatestDialog(), "yz_quickplay");
		String phone = newPhone();
		Dialog bind = new DialogBindPhone(activity);
		bind.show();
		type(bind, "phone_et_phone", phone);
		click(bind, "phone_btn_verifyCode");
		Thread.sleep(1200);
		TestSupport.settle();
		assertEquals("重新获取(59)", text(bind, "phone_btn_verifyCode"));
		type(bind, "phone_et_verifyCode", AccountRoutes.codeSentTo(phone));
		click(bind, "phone_btn_bind");
		assertEquals(phone, bound[0]);
		assertFalse(bind.isShowing());
	}

	@Test
	public void closingBindPhoneGoesBackToLoginUnlessInGame() {
		Dialog bind = new DialogBindPhone(activity);
		bind.show();
		click(bind, "phone_img_close");
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLogin);

		DialogBindPhone.isShow(true);
		bind = new DialogBindPhone(activity);
		bind.show();
		click(bind, "phone_img_close");
		assertSame(bind, ShadowDialog.getLatestDialog());
		assertFalse(bind.isShowing());
	}

	@Test
	public void setProtectButtonsReachTheDelegate() {
		final StringBuilder calls = new StringBuilder();
		ProtectSetDelegate recorder = new ProtectSetDelegate() {
			public void onConfirm() { calls.append("confirm "); }
			public void onCancel() { calls.append("cancel"); }
		};
		Dialog confirm = new DialogSetProtect(activity).setDelegate(recorder);
		confirm.show();
		click(confirm, "btn_confirm");
		Dialog cancel = new DialogSetProtect(activity).setDelegate(recorder);
		cancel.show();
		click(cancel, "btn_cancel");
		assertEquals("confirm cancel", calls.toString());
		assertFalse(confirm.isShowing() || cancel.isShowing());
	}
}
