/*
 * Response handler for the finish stat request that reports Finish to the Unity "Camera" object on
 * both reply and failure; the body is ignored.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

class FinishCallback extends LDResponseHandle {
	@Override
	public void onCallback(String text) {
		onFail();
	}

	@Override
	public void onFail() {
		UnityMessenger.send("Camera", UnityCallbackType.Finish);
	}
}
