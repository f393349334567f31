/*
 * Forwards the result of an avatar edit to the Unity object named "Camera": the new image URL on
 * success, or the error text on failure.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.delegate.EditHeadEventDelegate;
import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

class EditHeadCallback implements EditHeadEventDelegate {
	EditHeadCallback(String headPath) {
	}

	@Override
	public void onEditHeadSuccess(String headUrl) {
		UnityMessenger.send("Camera", UnityCallbackType.EditHeadSuccess, headUrl);
	}

	@Override
	public void onEditHeadFail(String message) {
		UnityMessenger.send("Camera", UnityCallbackType.EditHeadFail, message);
	}
}
