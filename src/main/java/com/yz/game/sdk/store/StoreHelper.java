package com.yz.game.sdk.store;

/**
 * 准备页面用到的存储。
 */
public final class StoreHelper {

	public static void init() {
		ItemStore.getInstance();
		QuestionStore.getInstance();
	}
}
