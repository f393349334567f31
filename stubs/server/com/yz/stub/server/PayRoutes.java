// Stand-in server paths of the game's user-centre and pay requests (see StubServer): user info, protection,
// password change, orders (stored as submitted, unpaid until a billing service says otherwise) and pay history.
package com.yz.stub.server;

import static com.yz.stub.server.AccountRoutes.check;
import static com.yz.stub.server.AccountRoutes.uidOfSession;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The server handles one request at a time, so plain collections do.
final class PayRoutes {
	private static final List<JSONObject> orders = new ArrayList<>();
	private static final Map<String, String[]> protections = new HashMap<>();

	static void register() {
		StubServer.route("/sdk/user/info", p -> {
			String name = AccountRoutes.userName(p.get("uid"));
			check(name != null, "用户不存在");
			return ok().put("uid", p.get("uid")).put("username", name).put("avatar", "").toString();
		});
		StubServer.route("/sdk/user/protect/get", p -> {
			String[] protection = protections.get(uidOfSession(p.get("sessionid")));
			return ok().put("question", protection == null ? "" : protection[0]).toString();
		});
		StubServer.route("/sdk/user/protect/set", p -> {
			String uid = uidOfSession(p.get("sessionid"));
			check(!isEmpty(p.get("question")) && !isEmpty(p.get("answer")), "请填写密保问题和答案");
			protections.put(uid, new String[] { p.get("question"), p.get("answer") });
			return ok().toString();
		});
		StubServer.route("/sdk/user/protect/verify", p -> {
			String[] protection = protections.get(uidOfSession(p.get("sessionid")));
			check(protection != null && protection[1].equals(p.get("answer")), "密保答案不正确");
			return ok().toString();
		});
		StubServer.route("/sdk/user/modifypwd", p -> {
			check(AccountRoutes.changePassword(uidOfSession(p.get("sessionid")), p.get("oldpwd"), p.get("newpwd")),
					"原密码不正确");
			return ok().toString();
		});
		StubServer.route("/sdk/pay/order", p -> {
			JSONObject order = new JSONObject(p.get("data"));
			String payCode = order.optString("paycode");
			check(!isEmpty(payCode) && !"Unknown".equals(payCode), "请选择支付方式");
			check(order.optDouble("amount") > 0, "金额不正确");
			String orderId = "YZ" + (orders.size() + 1);
			orders.add(0, order.put("orderid", orderId).put("paid", false));
			JSONObject answer = ok().put("orderid", orderId);
			if ("COOP_UNIONPAY".equals(payCode)) answer.put("tn", "tn-" + orderId);
			if ("COOP_WEIXIN".equals(payCode)) answer.put("wx", "weixin://pay?orderid=" + orderId);
			return answer.toString();
		});
		StubServer.route("/sdk/pay/history", p -> {
			String uid = uidOfSession(p.get("sessionid"));
			JSONArray list = new JSONArray();
			for (JSONObject order : orders)
				if (uid.equals(order.optString("uid"))) list.put(order);
			return ok().put("orders", list).toString();
		});
	}

	private static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	private static JSONObject ok() throws Exception {
		return new JSONObject().put("code", 1);
	}
}
