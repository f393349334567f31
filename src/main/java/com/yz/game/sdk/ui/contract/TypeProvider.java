/*
 * Contract for a component that reports which PayType is selected.
 */
package com.yz.game.sdk.ui.contract;

import com.yz.game.sdk.model.PayType;

public interface TypeProvider {
	PayType getType();
}
