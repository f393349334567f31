package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.delegate.EditHeadEventDelegate;
import co.jaldera.game.unity.plugin.model.UnityCallbackType;
import co.jaldera.game.unity.plugin.util.unity.UnityMessenger;

/**
 * 把编辑头像的结果发给Unity：成功时为新头像的地址，失败时为原因。
 */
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
