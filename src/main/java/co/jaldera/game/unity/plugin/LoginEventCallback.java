/*
 * Turns SDK login outcomes into Unity messages for the game object named at construction. Success
 * sends the session as a JSON string, and failure sends the SDK's message text.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

import com.yz.game.plugin.open.delegate.LDLoginEventDelegate;
import com.yz.game.sdk.store.SessionStore;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

class LoginEventCallback implements LDLoginEventDelegate {
	private final String gameName;

	LoginEventCallback(String gameName) {
		this.gameName = gameName;
	}

	@Override
	public void onLoginSuccess(SessionStore.Session session) {
		// The session is flattened to a JSON object with uid, userName, sessionId and token keys,
		// e.g. {"uid":"42","token":"t",...}; the key order is not fixed.
		Map<String, String> map = new HashMap<>();
		map.put("uid", session.getUid());
		map.put("userName", session.getUserName());
		map.put("sessionId", session.getSessionId());
		map.put("token", session.getToken());
		UnityMessenger.send(gameName, UnityCallbackType.LoginSuccess, new JSONObject(map).toString());
	}

	@Override
	public void onLoginFail(String message) {
		UnityMessenger.send(gameName, UnityCallbackType.LoginFail, message);
	}
}
