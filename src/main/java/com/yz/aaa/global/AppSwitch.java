package com.yz.aaa.global;

import com.yz.aaa.MyApplication;
import com.yz.aaa.util.message.MessageManager;

/**
 * 功能开关
 */
public final class AppSwitch {

	/** 消息开关：关闭时停止定时检查（下次登录或亮屏解锁时重新开始） */
	public static void setMessageEnabled(boolean enabled) {
		MessageManager manager = MessageManager.getInstance(MyApplication.instance);
		if (enabled) {
			manager.startCheck();
		} else {
			manager.stopCheck();
		}
	}
}
