/*
 * Eagerly created stateless singleton; getInstance returns the single shared instance.
 */
package com.yz.game.sdk.store;

public final class QuestionStore {
	private static final QuestionStore instance = new QuestionStore();

	public static QuestionStore getInstance() {
		return instance;
	}
}
