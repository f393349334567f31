/*
 * Runs app-wide setup when the process starts, then sends a stat request at most once per calendar
 * day. It does this by comparing today's formatted date with the date saved in the "Login"
 * preferences, then saving today's date.
 */
package co.jaldera.game.unity.plugin;

import android.app.Application;
import android.content.SharedPreferences;

import co.jaldera.game.unity.plugin.init.AppInitializer;
import co.jaldera.game.unity.plugin.net.StatRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameApplication extends Application {
	 private static SharedPreferences loginPreferences;
	 private static String statUrl="http://stat.api.example/regstat/log.html";
	
	@Override
	public void onCreate() {
		super.onCreate();

		AppInitializer.init(this);
		loginPreferences = getSharedPreferences("Login", MODE_PRIVATE);
		// 获取现在的时间，精确到某年某月某日
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyy年MM月dd日");
		String rightNow = tempDate.format(new Date(System
				.currentTimeMillis()));
		// 取出保存在sharedpreferences中的日期与现在的时间比较，不是同一天才发请求，表示一天只请求一次。
		String savedTime = loginPreferences.getString("nowtime", "");
		
		// If no date was saved yet or it is another day, the default or older value does not match
		// and the request is sent.
		if (!savedTime.equals(rightNow)) {
			 StatRequest.create("", statUrl).send(new StatRequestCallback(this));
		}
		// The date is saved whether or not the request succeeds, so a failed send is not retried
		// on the same day.
		SharedPreferences.Editor e=loginPreferences.edit();
		e.putString("nowtime", rightNow);
		e.commit();
		
	
	}
}
