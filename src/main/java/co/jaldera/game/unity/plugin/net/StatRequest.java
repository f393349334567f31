package co.jaldera.game.unity.plugin.net;

import co.jaldera.foundation.utils.extend.LDDeviceInfoHelper;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;
import co.jaldera.game.unity.plugin.util.cropview.ChannelReader;

import java.util.HashMap;
import java.util.Map;

public final class StatRequest {
	private final String url;
	private final Map<String, String> params = new HashMap<String, String>();

	private StatRequest(String uid, String url) {
		this.url = url;
		params.put("uid", uid);
		params.put("channel", ChannelReader.getChannelId());
		params.put("device", LDDeviceInfoHelper.defaultHelper().getMobileType());
	}

	public static StatRequest create(String uid, String url) {
		return new StatRequest(uid, url);
	}

	public StatRequest put(String key, String value) {
		params.put(key, value);
		return this;
	}

	public void send(LDResponseHandle handle) {
		LDHttpClient.post(url, params, handle);
	}
}
