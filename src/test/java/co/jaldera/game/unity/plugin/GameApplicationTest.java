package co.jaldera.game.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import co.jaldera.foundation.utils.extend.LDContextHelper;

import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {

	@Test
	public void onCreateInitialisesAndSendsTheStatAtMostOnceADay() {
		TestSupport.startServer();
		GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
		app.getSharedPreferences("Login", 0).edit().putString("nowtime", "2000年01月01日").commit();
		TestSupport.settle();
		int before = Collections.frequency(StubServer.requests, "/regstat/log.html");
		app.onCreate();
		TestSupport.settle();
		app.onCreate();
		TestSupport.settle();
		assertEquals(before + 1, Collections.frequency(StubServer.requests, "/regstat/log.html"));
		assertSame(app, LDContextHelper.getContext());
	}
}
