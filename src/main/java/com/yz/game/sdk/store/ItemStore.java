package com.yz.game.sdk.store;

/**
 * 用户中心菜单项的存储；菜单项目前由 FragUserInfo 自己建立。
 */
public final class ItemStore {
	private static final ItemStore instance = new ItemStore();

	public static ItemStore getInstance() {
		return instance;
	}
}
