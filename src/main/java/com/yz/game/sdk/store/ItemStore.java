/*
 * Eagerly created singleton with no state; getInstance returns the same object each time.
 */
package com.yz.game.sdk.store;

public final class ItemStore {
	private static final ItemStore instance = new ItemStore();

	public static ItemStore getInstance() {
		return instance;
	}
}
