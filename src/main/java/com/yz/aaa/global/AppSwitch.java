/*
 * Turns MessageManager's message checking on or off for the application instance.
 */
package com.yz.aaa.global;

import com.yz.aaa.MyApplication;
import com.yz.aaa.util.message.MessageManager;

public final class AppSwitch {
	public static void setMessageEnabled(boolean enabled) {
		MessageManager manager = MessageManager.getInstance(MyApplication.instance);
		if (enabled) manager.startCheck();
		else manager.stopCheck();
	}
}
