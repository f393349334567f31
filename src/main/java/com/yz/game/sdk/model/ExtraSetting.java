/*
 * Declares an empty type with no fields or methods.
 */
package com.yz.game.sdk.model;

public class ExtraSetting {
}
