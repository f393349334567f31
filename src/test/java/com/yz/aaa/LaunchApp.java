/*
 * Boots the app under Robolectric, opens UnityPlayerActivity and opens the login dialog by calling
 * CallbackCenter.startLogin as Unity would. It then taps quick play and prints what a maintainer
 * would check by eye: the view trees of the activity and dialog, each message the plug-in sent
 * through UnityPlayer, and the paths StubServer received. TestSupport.settle runs after each
 * asynchronous step, so background HTTP work and main-looper callbacks have finished before the
 * next step reads their results.
 */
package com.yz.aaa;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.jaldera.game.unity.plugin.CallbackCenter;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.yz.stub.server.StubServer;
import com.yz.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start (README): `mvn -q test -Dtest=LaunchApp`. Not a test: Surefire's default includes skip this name. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() {
		// The server has to be running before the activity is built, because the quick-play tap
		// below makes requests.
		TestSupport.startServer();
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		print("Launcher " + activity.getClass().getName(), activity.getWindow().getDecorView());
		// The login dialog only exists after settle has drained the work this call queues, so
		// getLatestDialog must wait for it.
		CallbackCenter.startLogin("Camera", false);
		TestSupport.settle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		print("Unity called CallbackCenter.startLogin; shown: " + dialog.getClass().getName(), dialog.getWindow().getDecorView());
		// R is com.yz.aaa.R, the app's resource class, since this test lives in that package.
		dialog.findViewById(R.id.yz_quickplay).performClick();
		TestSupport.settle();
		System.out.println("After a tap on quick play, the plug-in sent to Unity:");
		// Each entry is printed as m[0].m[1](m[2]), in the order the messages were sent.
		for (String[] m : UnityPlayer.sent) System.out.println("  " + m[0] + "." + m[1] + "(" + m[2] + ")");
		System.out.println("The stand-in server was asked: " + StubServer.requests);
	}

	private static void print(String title, View root) {
		System.out.println(title);
		tree(root, "  ");
	}

	/**
	 * Prints one line per view and recurses depth-first, adding two spaces of indent per level,
	 * e.g. "  FrameLayout [0,0 320x480]" then "    TextView #title "Hi" [...]".
	 */
	private static void tree(View v, String indent) {
		StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
		// View.NO_ID is -1, so only views with an assigned id get a "#name" part.
		if (v.getId() > 0) {
			try {
				line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
			} catch (RuntimeException e) {
				// Ids made at run time have no resource entry and getResourceEntryName throws, so
				// the raw number is printed instead.
				line.append(" #").append(v.getId());
			}
		}
		if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
		// INVISIBLE is printed as "(hidden)" and GONE as "(gone)"; visible views get no marker.
		if (v.getVisibility() != View.VISIBLE) line.append(v.getVisibility() == View.GONE ? " (gone)" : " (hidden)");
		line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
		System.out.println(line);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
