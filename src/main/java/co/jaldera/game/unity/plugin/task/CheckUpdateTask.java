/*
 * Asks the plugin server whether a newer build exists for this package, version code and channel.
 * It reports to the delegate through onNeedUpdate or onNoUpdate. The callback must be set before
 * execute, since both reply paths call it.
 */
package co.jaldera.game.unity.plugin.task;

import android.content.Context;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.model.UpdateInfo;
import co.jaldera.game.unity.plugin.util.cropview.ChannelReader;

import org.json.JSONObject;

public final class CheckUpdateTask {
	public interface CheckUpdateDelegate {
		void onNeedUpdate(UpdateInfo info);

		void onNoUpdate();
	}

	private CheckUpdateDelegate callback;

	public static CheckUpdateTask create() {
		return new CheckUpdateTask();
	}

	public CheckUpdateTask setCallback(CheckUpdateDelegate callback) {
		this.callback = callback;
		return this;
	}

	public void execute() {
		Context context = LDContextHelper.getContext();
		// If the package info cannot be read, versionCode 0 is sent.
		int version = 0;
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
		}
		LDHttpClient.get("http://plugin.api.example/plugin/update/check?package=" + context.getPackageName() + "&versionCode="
				+ version + "&channel=" + ChannelReader.getChannelId(), new LDResponseHandle() {
			@Override
			public void onCallback(String text) {
				try {
					JSONObject json = new JSONObject(text);
					// An update needs code 1 and update true. Any other reply, bad JSON, or a
					// missing versionName or url is treated as no update, the same as a network
					// failure.
					if (json.optInt("code") == 1 && json.optBoolean("update")) {
						callback.onNeedUpdate(new UpdateInfo(json.getString("versionName"), json.getString("url"), json.optString("description")));
						return;
					}
				} catch (Exception e) {
				}
				onFail();
			}

			@Override
			public void onFail() {
				callback.onNoUpdate();
			}
		});
	}
}
