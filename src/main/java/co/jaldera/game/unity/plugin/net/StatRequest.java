/*
 * Builder for a form POST to the stats server. Every request carries uid, channel id and device
 * model, and extra keys are chained on with put before send.
 */
package co.jaldera.game.unity.plugin.net;

import co.jaldera.foundation.utils.extend.LDDeviceInfoHelper;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.util.cropview.ChannelReader;

import java.util.HashMap;
import java.util.Map;

public final class StatRequest {
	private final String url;
	private final Map<String, String> params = new HashMap<>();

	private StatRequest(String url) {
		this.url = url;
	}

	public static StatRequest create(String uid, String url) {
		return new StatRequest(url).put("uid", uid).put("channel", ChannelReader.getChannelId())
				.put("device", LDDeviceInfoHelper.defaultHelper().getMobileType());
	}

	/**
	 * A later put with the same key replaces the earlier value, the three base keys included.
	 */
	public StatRequest put(String key, String value) {
		params.put(key, value);
		return this;
	}

	/**
	 * Each call posts the current params, so the same builder can be sent more than once.
	 */
	public void send(LDResponseHandle handle) {
		LDHttpClient.post(url, params, handle);
	}
}
