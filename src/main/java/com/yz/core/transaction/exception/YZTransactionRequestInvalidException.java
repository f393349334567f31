/*
 * Checked exception raised when a transaction request cannot be turned into order data.
 */
package com.yz.core.transaction.exception;

public class YZTransactionRequestInvalidException extends Exception {
	public YZTransactionRequestInvalidException(String message) {
		super(message);
	}
}
