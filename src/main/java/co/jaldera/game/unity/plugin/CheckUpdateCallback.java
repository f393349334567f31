package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.model.UpdateInfo;
import co.jaldera.game.unity.plugin.sdk.GameSdkManager;
import co.jaldera.game.unity.plugin.task.CheckUpdateTask;

class CheckUpdateCallback implements CheckUpdateTask.CheckUpdateDelegate {
	private final String target;
	private final boolean isDefaultLogin;

	CheckUpdateCallback(String target, boolean isDefaultLogin) {
		this.target = target;
		this.isDefaultLogin = isDefaultLogin;
	}

	@Override
	public void onNeedUpdate(UpdateInfo info) {
		CallbackCenter.post(() -> CallbackCenter.generateUpdateDialog(info).show());
	}

	@Override
	public void onNoUpdate() {
		CallbackCenter.post(() -> GameSdkManager.getInstance().login(CallbackCenter.getActivity(),
				CallbackCenter.generateLoginEventDelegate(target), isDefaultLogin));
	}
}
