// Stand-in server paths of the game's account requests (see StubServer): accounts, SMS codes, sessions, stats.
package com.yz.stub.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
	private static final Map<String, String> passwords = new ConcurrentHashMap<>();
	private static final Map<String, String> codes = new ConcurrentHashMap<>();
	private static final Map<String, String> sessions = new ConcurrentHashMap<>();
	private static final Map<String, String> users = new ConcurrentHashMap<>();
	private static final String OK = "{\"code\":1}";

	public static String codeSentTo(String phone) {
		return codes.get(phone);
	}

	static void register() {
		StubServer.route("/sdk/account/stat", p -> OK);
		StubServer.route("/sdk/account/visitor", p -> {
			String uuid = p.getOrDefault("uuid", "");
			String uid = uuid.startsWith("v") && users.containsKey(uuid) ? uuid : "v" + UUID.randomUUID();
			users.putIfAbsent(uid, "游客" + uid.substring(1, 7));
			return session(uid);
		});
		StubServer.route("/sdk/account/login", p -> {
			String password = passwords.get(p.get("account"));
			check(password != null && !password.isEmpty() && password.equals(p.get("password")), "账号或密码错误");
			return session("u" + p.get("account"));
		});
		StubServer.route("/sdk/account/sendcode", p -> sendCode(p.get("phone")));
		StubServer.route("/sdk/account/register", p -> {
			String phone = p.get("phone");
			checkCode(p);
			check(passwords.putIfAbsent(phone, "") == null, "该手机号已注册");
			users.put("u" + phone, phone);
			return "{\"code\":1,\"account\":\"" + phone + "\"}";
		});
		StubServer.route("/sdk/account/setpassword", p -> {
			check(passwords.replace(p.get("account"), "", p.get("password")), "账号不存在或密码已设置");
			return session("u" + p.get("account"));
		});
		StubServer.route("/sdk/account/verifycode", p -> {
			checkLogin(p, "登录已失效");
			return sendCode(p.get("phone"));
		});
		StubServer.route("/sdk/account/bindphone", p -> {
			checkLogin(p, "登录已失效");
			checkCode(p);
			return OK;
		});
		StubServer.route("/sdk/account/auth", p -> {
			checkLogin(p, "登录已失效，请重新登录");
			return OK;
		});
	}

	static void check(boolean ok, String refusal) throws Exception {
		if (!ok) throw new Exception(refusal);
	}

	private static void checkLogin(Map<String, String> p, String refusal) throws Exception {
		check(p.get("uid") != null && p.get("uid").equals(sessions.get(String.valueOf(p.get("sessionid")))), refusal);
	}

	private static void checkCode(Map<String, String> p) throws Exception {
		String code = codes.get(p.get("phone"));
		check(code != null && code.equals(p.get("code")) && codes.remove(p.get("phone"), code), "验证码错误");
	}

	private static String sendCode(String phone) throws Exception {
		check(phone != null && phone.matches("1[0-9]{10}"), "手机号码不正确");
		codes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
		return OK;
	}

	private static String session(String uid) {
		String sessionId = UUID.randomUUID().toString();
		sessions.put(sessionId, uid);
		return "{\"code\":1,\"uid\":\"" + uid + "\",\"username\":\"" + users.get(uid) + "\",\"sessionid\":\""
				+ sessionId + "\",\"token\":\"" + UUID.randomUUID() + "\"}";
	}

	static String uidOfSession(String sessionId) throws Exception {
		String uid = sessions.get(String.valueOf(sessionId));
		check(uid != null, "登录已失效");
		return uid;
	}

	static String userName(String uid) {
		return uid == null ? null : users.get(uid);
	}

	static boolean changePassword(String uid, String oldPassword, String newPassword) {
		return uid.startsWith("u") && oldPassword != null && !oldPassword.isEmpty() && newPassword != null
				&& !newPassword.isEmpty() && passwords.replace(uid.substring(1), oldPassword, newPassword);
	}
}
