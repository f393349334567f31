/*
 * Holds a receiver and context pair; the constructor only stores the two references, and
 * checkMessages creates one without keeping it.
 */
package com.yz.aaa.receiver;

import android.content.Context;

final class MailBoxHolder {

	final MailBoxActionReceiver receiver;
	
	private final Context context;
	
	MailBoxHolder(final MailBoxActionReceiver receiver, final Context context) {
		this.receiver = receiver;
		this.context = context;
	}
}
