/*
 * Touches the ItemStore and QuestionStore singletons so that both classes are loaded and their
 * instances exist before first real use.
 */
package com.yz.game.sdk.store;

public final class StoreHelper {
	public static void init() {
		ItemStore.getInstance();
		QuestionStore.getInstance();
	}
}
