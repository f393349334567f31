/*
 * Connects the update dialog's download action to CallbackCenter.UpDateGame, passing the download
 * URL from the update info captured at construction.
 */
package co.jaldera.game.unity.plugin;

import co.jaldera.game.unity.plugin.model.UpdateInfo;
import co.jaldera.game.unity.plugin.ui.dialog.DialogUpdate;

class UpdateDownloadDelegate implements DialogUpdate.DownloadDialogDelegate {
	private final UpdateInfo info;

	UpdateDownloadDelegate(UpdateInfo info) {
		this.info = info;
	}

	@Override
	public void onDownload() {
		CallbackCenter.UpDateGame(info.url);
	}
}
