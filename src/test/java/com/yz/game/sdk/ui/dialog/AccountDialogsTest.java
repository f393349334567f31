/*
 * Drives the account dialogs on a UnityPlayerActivity: the login entry and auto-login,
 * registration and password setup, the input checks, phone binding and the protect prompt. The
 * shared delegate stores the session on success and the message on failure, and it is set both as
 * the global login delegate and passed to each login. Each press fills fields by resource name,
 * taps a button and settles, so results and toasts are final when asserted.
 */
package com.yz.game.sdk.ui.dialog;

import static org.junit.Assert.*;

import android.app.*;
import android.widget.TextView;
import co.jaldera.foundation.utils.extend.LDContextHelper;
import com.unity3d.player.UnityPlayerActivity;
import com.yz.game.sdk.pay.GlobalObjectHolder;
import com.yz.game.sdk.service.YZPlatformSDK;
import com.yz.game.sdk.service.protocol.*;
import com.yz.game.sdk.store.SessionStore;
import com.yz.stub.server.*;
import com.yz.testing.TestSupport;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
	/**
	 * One SDK instance is used for every login and logout in a test.
	 */
	private final YZPlatformSDK sdk = YZPlatformSDK.alloc();
	private Activity act;
	private SessionStore.Session session;
	/**
	 * Holds the last login-failure message, or the bind result once the bind delegate is set.
	 */
	private String result;
	/**
	 * "138" plus 8 zero-padded digits of nanoTime, so each run registers a number this test has
	 * not used yet.
	 */
	private final String phone = String.format("138%08d", System.nanoTime() % 100000000);
	private final YZLoginEventDelegate delegate = new YZLoginEventDelegate() {
		public void onLoginSuccess(SessionStore.Session s) { session = s; }
		public void onLoginFail(String m) { result = m; }
	};

	@Before
	public void setUp() {
		TestSupport.startServer();
		StubServer.requests.clear();
		act = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		GlobalObjectHolder.setLoginEventDelegate(delegate);
	}

	Dialog top() {
		return ShadowDialog.getLatestDialog();
	}

	<T extends Dialog> T show(T d) {
		// Returns the same dialog, typed as given, so a call can be passed straight to press.
		d.show();
		return d;
	}

	/**
	 * typed holds id/text pairs filled before the button is clicked; ids are resolved by resource
	 * name.
	 */
	void press(Dialog d, String button, String... typed) {
		for (int i = 0; i < typed.length; i += 2)
			((TextView) d.findViewById(LDContextHelper.getId(typed[i]))).setText(typed[i + 1]);
		d.findViewById(LDContextHelper.getId(button)).performClick();
		TestSupport.settle();
	}

	@Test
	public void loginEntryAndItsAutoLogin() {
		sdk.login(act, delegate);
		press(top(), "yz_user");
		// yz_user leaves the entry dialog and opens DialogLogin.
		assertTrue(top() instanceof DialogLogin);
		sdk.login(act, delegate);
		press(top(), "yz_quickplay");
		// Requests were cleared in setUp; both entry dialogs must have reported to
		// "/sdk/account/stat".
		assertEquals(2, StubServer.requests.stream().filter("/sdk/account/stat"::equals).count());
		String uid = session.getUid();
		sdk.logout(act);
		session = null;
		sdk.login(act, delegate);
		TestSupport.settle();
		// The third login needs no tap: after settling, the stored account logs in again with the
		// same uid.
		assertEquals(uid, session.getUid());
	}

	@Test
	public void registerThenAccountLogin() {
		sdk.login(act, delegate);
		// Quick play first, so DialogLogin is opened from a logged-in state.
		press(top(), "yz_quickplay");
		press(show(new DialogLogin(act)), "login_btn_register");
		Dialog reg = top();
		press(reg, "reg_btn_verifyCode", "reg_et_phone", phone);
		press(reg, "reg_btn_register", "reg_et_verifyCode", AccountRoutes.codeSentTo(phone));
		press(top(), "pwd_btn_enter", "pwd_et_one", "secret1", "pwd_et_two", "secret1");
		assertEquals(phone, session.getUserName());
		sdk.logout(act);
		session = null;
		sdk.login(act, delegate);
		TestSupport.settle();
		assertEquals(phone, session.getUserName());
		press(show(new DialogLogin(act)), "login_btn_login", "login_et_account", phone, "login_et_password", "secret2");
		// A wrong password reaches the delegate's failure callback, and the same text is shown as
		// a toast.
		assertEquals("账号或密码错误", result);
		assertEquals(result, ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Each case is {text for a, text for b, button, expected toast}.
	 */
	void check(Dialog d, String a, String b, String[][] cases) {
		for (String[] c : cases) {
			press(d, c[2], a, c[0], b, c[1]);
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void registerDialogsCheckInput() {
		String code = "reg_btn_verifyCode", reg = "reg_btn_register", ok = "pwd_btn_enter";
		// "138" is too short for a phone number; "1234567" fails the code format, while "123456"
		// passes it and is refused as a wrong code.
		check(show(new DialogRegister(act)), "reg_et_phone", "reg_et_verifyCode", new String[][] {
				{ "", "", code, "手机号码不能为空！" }, { "138", "", code, "请输入正确的电话号码" }, { "", "", reg, "验证码不能为空！" },
				{ "", "1234567", reg, "请输入正确的验证码！" }, { "", "123456", reg, "验证码错误" } });
		// Five characters are below the six-character minimum. The last case passes every local
		// check, so its toast answers a request for a phone this test never registered.
		check(show(new DialogRegisterSetPassword(act, phone)), "pwd_et_one", "pwd_et_two", new String[][] {
				{ "", "abc123", ok, "密码不能为空！" }, { "abc12", "abc12", ok, "密码不能小于6位！" },
				{ "abc123", "abc124", ok, "两次密码不一致，请重新输入！" }, { "abc123", "abc123", ok, "账号不存在或密码已设置" } });
	}

	@Test
	public void bindPhoneAndClose() throws Exception {
		// By default, closing the bind dialog opens DialogLogin.
		press(show(new DialogBindPhone(act)), "phone_img_close");
		assertTrue(top() instanceof DialogLogin);
		DialogBindPhone.isShow(true);
		Dialog bind = show(new DialogBindPhone(act));
		press(bind, "phone_img_close");
		// After isShow(true), closing only dismisses the bind dialog and no new dialog is shown.
		assertSame(bind, top());
		assertFalse(bind.isShowing());
		GlobalObjectHolder.setBindMobileDelegate(new BindMobileDelegate() {
			public void onBindMobileSuccess(String p) { result = p; }
			public void onBindMobileFail(String m) { result = m; }
		});
		sdk.login(act, delegate);
		press(top(), "yz_quickplay");
		bind = show(new DialogBindPhone(act));
		press(bind, "phone_btn_verifyCode", "phone_et_phone", phone);
		// The resend countdown runs on wall-clock time, so a real 1.2 s sleep lets one tick pass
		// before the label is read.
		Thread.sleep(1200);
		TestSupport.settle();
		assertEquals("重新获取(59)", "" + ((TextView) bind.findViewById(LDContextHelper.getId("phone_btn_verifyCode"))).getText());
		press(bind, "phone_btn_bind", "phone_et_verifyCode", AccountRoutes.codeSentTo(phone));
		// A successful bind passes the phone to the delegate and closes the dialog.
		assertEquals(phone, result);
		assertFalse(bind.isShowing());
	}

	@Test
	public void setProtectButtons() {
		StringBuilder calls = new StringBuilder();
		ProtectSetDelegate r = new ProtectSetDelegate() {
			public void onConfirm() { calls.append("confirm "); }
			public void onCancel() { calls.append("cancel"); }
		};
		for (String b : new String[] { "btn_confirm", "btn_cancel" }) {
			Dialog d = show(new DialogSetProtect(act).setDelegate(r));
			press(d, b);
			assertFalse(d.isShowing());
		}
		// Each button dismisses its own dialog and calls only its delegate method, confirm before
		// cancel here.
		assertEquals("confirm cancel", calls.toString());
	}
}
