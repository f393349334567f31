// Stand-in server paths of the game's account requests (see StubServer): accounts, SMS codes, sessions, stats.
package com.yz.stub.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
	private static final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
	private static final Map<String, String> codes = new ConcurrentHashMap<String, String>();
	private static final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
	private static final Map<String, String> users = new ConcurrentHashMap<String, String>();
	private static final Map<String, String> phones = new ConcurrentHashMap<String, String>();

	public static String codeSentTo(String phone) {
		return codes.get(phone);
	}

	static void register() {
		StubServer.route("/sdk/account/stat", p -> ok());
		StubServer.route("/sdk/account/visitor", p -> {
			String uuid = p.getOrDefault("uuid", "");
			String uid = uuid.startsWith("v") && users.containsKey(uuid) ? uuid : "v" + UUID.randomUUID();
			users.putIfAbsent(uid, "游客" + uid.substring(1, 7));
			return session(uid);
		});
		StubServer.route("/sdk/account/login", p -> {
			String password = passwords.get(p.get("account"));
			if (password == null || password.isEmpty() || !password.equals(p.get("password"))) {
				return refuse("账号或密码错误");
			}
			return session("u" + p.get("account"));
		});
		StubServer.route("/sdk/account/sendcode", p -> sendCode(p.get("phone")));
		StubServer.route("/sdk/account/register", p -> {
			String phone = p.get("phone");
			if (!codeMatches(p)) return refuse("验证码错误");
			if (passwords.putIfAbsent(phone, "") != null) return refuse("该手机号已注册");
			users.put("u" + phone, phone);
			return "{\"code\":1,\"account\":\"" + phone + "\"}";
		});
		StubServer.route("/sdk/account/setpassword", p -> {
			String account = p.get("account");
			if (!passwords.replace(account, "", p.get("password"))) return refuse("账号不存在或密码已设置");
			return session("u" + account);
		});
		StubServer.route("/sdk/account/verifycode", p -> loggedIn(p) ? sendCode(p.get("phone")) : refuse("登录已失效"));
		StubServer.route("/sdk/account/bindphone", p -> {
			if (!loggedIn(p)) return refuse("登录已失效");
			if (!codeMatches(p)) return refuse("验证码错误");
			phones.put(p.get("uid"), p.get("phone"));
			return ok();
		});
		StubServer.route("/sdk/account/auth", p -> loggedIn(p) ? ok() : refuse("登录已失效，请重新登录"));
	}

	private static boolean loggedIn(Map<String, String> p) {
		String sessionId = p.get("sessionid");
		return sessionId != null && p.get("uid") != null && p.get("uid").equals(sessions.get(sessionId));
	}

	private static boolean codeMatches(Map<String, String> p) {
		String code = codes.get(p.get("phone"));
		return code != null && code.equals(p.get("code")) && codes.remove(p.get("phone"), code);
	}

	private static String sendCode(String phone) {
		if (phone == null || !phone.matches("1[0-9]{10}")) return refuse("手机号码不正确");
		codes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
		return ok();
	}

	private static String session(String uid) {
		String sessionId = UUID.randomUUID().toString();
		sessions.put(sessionId, uid);
		return "{\"code\":1,\"uid\":\"" + uid + "\",\"username\":\"" + users.get(uid) + "\",\"sessionid\":\""
				+ sessionId + "\",\"token\":\"" + UUID.randomUUID() + "\"}";
	}

	private static String ok() {
		return "{\"code\":1}";
	}

	private static String refuse(String msg) {
		return "{\"code\":0,\"msg\":\"" + msg + "\"}";
	}

	static String uidOfSession(String sessionId) {
		return sessionId == null ? null : sessions.get(sessionId);
	}

	static String userName(String uid) {
		return uid == null ? null : users.get(uid);
	}

	static boolean changePassword(String uid, String oldPassword, String newPassword) {
		return uid.startsWith("u") && oldPassword != null && !oldPassword.isEmpty() && newPassword != null
				&& !newPassword.isEmpty() && passwords.replace(uid.substring(1), oldPassword, newPassword);
	}
}
