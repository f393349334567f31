// Stand-in for the Unity engine's launcher activity: sets UnityPlayer.currentActivity; draws no game.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
		TextView view = new TextView(this);
		view.setText("Unity");
		setContentView(view);
	}
}
