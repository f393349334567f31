/*
 * Checks that GameApplication.onCreate makes the app the LDContextHelper context and sends the
 * /regstat/log.html stat only once across two onCreate calls.
 */
package co.jaldera.game.unity.plugin;

import static org.junit.Assert.*;

import co.jaldera.foundation.utils.extend.LDContextHelper;
import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {

	@Test
	public void onCreateInitialisesAndSendsTheStatAtMostOnceADay() {
		TestSupport.startServer();
		GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
		// A stored nowtime from an earlier day makes the first onCreate due to send; the second
		// must find the day already handled.
		app.getSharedPreferences("Login", 0).edit().putString("nowtime", "2000年01月01日").commit();
		TestSupport.settle();
		// The count starts here, so requests made by the app's own startup are not included.
		int before = Collections.frequency(StubServer.requests, "/regstat/log.html");
		for (int i = 0; i < 2; i++) {
			app.onCreate();
			TestSupport.settle();
		}
		assertEquals(before + 1, Collections.frequency(StubServer.requests, "/regstat/log.html"));
		assertSame(app, LDContextHelper.getContext());
	}
}
