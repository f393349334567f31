/*
 * Bridges the update check into login. When the server reports a newer build, it shows the update
 * dialog through CallbackCenter.post. Cancelling that dialog takes the same path as no update,
 * which starts the SDK login. The target and the default-login flag are fixed at construction and
 * passed through to login unchanged.
 */
package co.jaldera.game.unity.plugin;

import android.content.DialogInterface;

import co.jaldera.game.unity.plugin.model.UpdateInfo;
import co.jaldera.game.unity.plugin.sdk.GameSdkManager;
import co.jaldera.game.unity.plugin.task.CheckUpdateTask;
import co.jaldera.game.unity.plugin.ui.dialog.DialogUpdate;

class CheckUpdateCallback implements CheckUpdateTask.CheckUpdateDelegate {
	private final String target;
	private final boolean isDefaultLogin;

	CheckUpdateCallback(String target, boolean isDefaultLogin) {
		this.target = target;
		this.isDefaultLogin = isDefaultLogin;
	}

	@Override
	public void onNeedUpdate(final UpdateInfo info) {
		CallbackCenter.post(new Runnable() {
			@Override
			public void run() {
				DialogUpdate dialog = CallbackCenter.generateUpdateDialog(info);
				dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						// Cancelling counts as declining the update, so the player still reaches
						// login instead of stopping at the dialog.
						onNoUpdate();
					}
				});
				dialog.show();
			}
		});
	}

	@Override
	public void onNoUpdate() {
		CallbackCenter.post(new Runnable() {
			@Override
			public void run() {
				GameSdkManager.getInstance().login(CallbackCenter.getActivity(),
						CallbackCenter.generateLoginEventDelegate(target), isDefaultLogin);
			}
		});
	}
}
