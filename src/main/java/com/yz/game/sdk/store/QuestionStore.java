package com.yz.game.sdk.store;

/**
 * 密保问题的存储；问题目前就是 ProtectQuestion 的各项。
 */
public final class QuestionStore {
	private static final QuestionStore instance = new QuestionStore();

	public static QuestionStore getInstance() {
		return instance;
	}
}
