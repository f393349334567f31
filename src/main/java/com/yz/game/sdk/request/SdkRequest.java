/*
 * Base class for the SDK's HTTP calls. The constructor gathers form parameters from alternating
 * key-value strings. When the action framework calls runCore, the class posts them to the base URL
 * plus a per-request path with LDHttpClient. Every stage is routed back to the main thread. A
 * reply whose JSON "code" is 1 goes to the subclass's succeed; any other code, unparsable text or
 * a transport failure goes to fail. The completion event is dispatched after either outcome, and
 * the results are delivered to the callback set through setCallback or setDelegate.
 */
package com.yz.game.sdk.request;

import android.os.Handler;
import android.os.Looper;

import co.jaldera.foundation.action.LDAction;
import co.jaldera.foundation.action.LDActionDelegate;
import co.jaldera.foundation.action.LDNetworkAction;
import co.jaldera.foundation.utils.extend.LDJsonHelper;
import co.jaldera.foundation.utils.net.LDHttpClient;
import co.jaldera.foundation.utils.net.LDResponseHandle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

abstract class SdkRequest<D extends LDActionDelegate> extends LDNetworkAction<D> {
	/**
	 * The message used when the transport fails, the reply text is not valid JSON, or the server
	 * gives no "msg".
	 */
	static final String NETWORK_ERROR = "网络连接失败，请稍后再试";
	private static final String URL = "http://sdk.api.example/sdk/";
	private final String path;
	private final Map<String, String> params = new HashMap<>();
	/**
	 * Every subclass hook dereferences this, so it has to be set before the request runs.
	 */
	D callback;

	/**
	 * Parameters alternate key then value. An odd count throws ArrayIndexOutOfBoundsException when
	 * the constructor reaches the last key. A repeated key keeps its last value.
	 */
	SdkRequest(String path, String... keyValues) {
		this.path = path;
		for (int i = 0; i < keyValues.length; i += 2)
			params.put(keyValues[i], keyValues[i + 1]);
	}

	public LDAction setCallback(D callback) {
		this.callback = callback;
		return this;
	}

	/**
	 * Sends a delegate assigned by the framework into the same callback field that setCallback
	 * uses.
	 */
	@Override
	public LDAction setDelegate(D delegate) {
		return setCallback(delegate);
	}

	/**
	 * Does nothing by default; subclasses override it to report that loading has started.
	 */
	void start() {
	}

	abstract void succeed(JSONObject json) throws JSONException;
	abstract void fail(String message);

	@Override
	protected void runCore() {
		// This runnable is posted to the main looper before the HTTP call starts. Any response
		// runnable is queued later, so start runs before succeed or fail.
		deliver(new Runnable() {
			@Override
			public void run() {
				start();
			}
		});
		LDHttpClient.post(URL + path, params, new LDResponseHandle() {
			@Override
			public void onCallback(final String text) {
				deliver(new Runnable() {
					@Override
					public void run() {
						try {
							JSONObject json = new JSONObject(LDJsonHelper.formatSpecialJson(text));
							// A missing "code" reads as 0 and counts as failure. The server's
							// "msg" is passed on when present.
							if (json.optInt("code") == 1) succeed(json);
							else fail(json.optString("msg", NETWORK_ERROR));
						} catch (JSONException e) {
							fail(NETWORK_ERROR);
						}
						// Signals completion to the action framework only after the callback has
						// received the outcome.
						dispatchOnExecuteCompleteEvent();
					}
				});
			}
			@Override
			public void onFail() {
				deliver(new Runnable() {
					@Override
					public void run() {
						fail(NETWORK_ERROR);
						dispatchOnExecuteCompleteEvent();
					}
				});
			}
		});
	}

	private void deliver(Runnable runnable) {
		// Posts to the main looper, so every subclass hook runs on the UI thread.
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
