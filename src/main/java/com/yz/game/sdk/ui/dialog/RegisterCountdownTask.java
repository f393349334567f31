/*
 * CountdownTask bound to DialogRegister's verify-code button, with no behavior of its own.
 */
package com.yz.game.sdk.ui.dialog;

import java.util.Timer;

final class RegisterCountdownTask extends CountdownTask {
	RegisterCountdownTask(DialogRegister dialog, int seconds, Timer timer) {
		super(dialog.verifyCodeButton, seconds, timer);
	}
}
