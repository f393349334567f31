// Stand-in server paths of the game's user-centre and pay requests (see StubServer): user info, protection,
// password change, orders (stored as submitted, unpaid until a billing service says otherwise) and pay history.
package com.yz.stub.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class PayRoutes {
	private static final List<JSONObject> orders = Collections.synchronizedList(new ArrayList<JSONObject>());
	private static final AtomicInteger lastOrder = new AtomicInteger();
	private static final Map<String, String[]> protections = new ConcurrentHashMap<String, String[]>();

	static void register() {
		StubServer.route("/sdk/user/info", p -> {
			String name = AccountRoutes.userName(p.get("uid"));
			if (name == null) return refuse("用户不存在");
			return ok().put("uid", p.get("uid")).put("username", name).put("avatar", "").toString();
		});
		StubServer.route("/sdk/user/protect/get", p -> {
			String uid = AccountRoutes.uidOfSession(p.get("sessionid"));
			if (uid == null) return refuse("登录已失效");
			String[] protection = protections.get(uid);
			return ok().put("question", protection == null ? "" : protection[0]).toString();
		});
		StubServer.route("/sdk/user/protect/set", p -> {
			String uid = AccountRoutes.uidOfSession(p.get("sessionid"));
			if (uid == null) return refuse("登录已失效");
			if (isEmpty(p.get("question")) || isEmpty(p.get("answer"))) return refuse("请填写密保问题和答案");
			protections.put(uid, new String[] { p.get("question"), p.get("answer") });
			return ok().toString();
		});
		StubServer.route("/sdk/user/protect/verify", p -> {
			String[] protection = protections.get(String.valueOf(AccountRoutes.uidOfSession(p.get("sessionid"))));
			if (protection == null || !protection[1].equals(p.get("answer"))) return refuse("密保答案不正确");
			return ok().toString();
		});
		StubServer.route("/sdk/user/modifypwd", p -> {
			String uid = AccountRoutes.uidOfSession(p.get("sessionid"));
			if (uid == null) return refuse("登录已失效");
			if (!AccountRoutes.changePassword(uid, p.get("oldpwd"), p.get("newpwd"))) return refuse("原密码不正确");
			return ok().toString();
		});
		StubServer.route("/sdk/pay/order", p -> {
			JSONObject order = new JSONObject(p.get("data"));
			String payCode = order.optString("paycode");
			if (isEmpty(payCode) || "Unknown".equals(payCode)) return refuse("请选择支付方式");
			if (!(order.optDouble("amount") > 0)) return refuse("金额不正确");
			String orderId = "YZ" + lastOrder.incrementAndGet();
			orders.add(0, order.put("orderid", orderId).put("paid", false));
			JSONObject answer = ok().put("orderid", orderId);
			if ("COOP_UNIONPAY".equals(payCode)) answer.put("tn", "tn-" + orderId);
			if ("COOP_WEIXIN".equals(payCode)) answer.put("wx", "weixin://pay?orderid=" + orderId);
			return answer.toString();
		});
		StubServer.route("/sdk/pay/history", p -> {
			String uid = AccountRoutes.uidOfSession(p.get("sessionid"));
			if (uid == null) return refuse("登录已失效");
			JSONArray list = new JSONArray();
			synchronized (orders) {
				for (JSONObject order : orders)
					if (uid.equals(order.optString("uid"))) list.put(order);
			}
			return ok().put("orders", list).toString();
		});
	}

	private static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	private static JSONObject ok() throws Exception {
		return new JSONObject().put("code", 1);
	}

	private static String refuse(String msg) throws Exception {
		return new JSONObject().put("code", 0).put("msg", msg).toString();
	}
}
