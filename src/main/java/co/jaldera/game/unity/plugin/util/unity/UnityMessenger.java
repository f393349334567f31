/*
 * Sends a message to a named Unity game object, using the callback type's name as the method and
 * an empty string for a null or absent payload.
 */
package co.jaldera.game.unity.plugin.util.unity;

import co.jaldera.game.unity.plugin.model.UnityCallbackType;

import com.unity3d.player.UnityPlayer;

public final class UnityMessenger {
	public static void send(String object, UnityCallbackType type) {
		send(object, type, "");
	}

	public static void send(String object, UnityCallbackType type, String message) {
		UnityPlayer.UnitySendMessage(object, type.name(), message == null ? "" : message);
	}
}
