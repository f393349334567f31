package com.yz.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import co.jaldera.foundation.utils.net.LDHttpClient;

import com.yz.stub.server.StubServer;

import java.util.concurrent.TimeUnit;

public final class TestSupport {

	public static void startServer() {
		StubServer.start();
	}

	public static void settle() {
		// An action's runCore queues its HTTP request behind the probe: stop only after three quiet rounds.
		for (int i = 0, quiet = 0; i < 100 && quiet < 3; i++) {
			try {
				LDHttpClient.EXECUTOR.submit(() -> { }).get(20, TimeUnit.SECONDS);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			if (shadowOf(Looper.getMainLooper()).isIdle()) {
				quiet++;
			} else {
				quiet = 0;
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
	}
}
