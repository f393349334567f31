// Stand-in for the Unity engine host: holds the current activity and records and logs what the plug-in sends to Unity.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnityPlayer {
	public static Activity currentActivity;
	public static final List<String[]> sent = Collections.synchronizedList(new ArrayList<String[]>());

	public static void UnitySendMessage(String object, String method, String message) {
		sent.add(new String[] { object, method, message });
		Log.i("Unity", object + "." + method + "(" + message + ")");
	}
}
