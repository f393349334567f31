/*
 * Begins login by asking CallbackCenter to check for a game update first, passing along the Unity
 * target and the default-login flag.
 */
package co.jaldera.game.unity.plugin;

class StartLoginRunnable implements Runnable {
	private final String target;
	private final boolean isDefaultLogin;

	StartLoginRunnable(String target, boolean isDefaultLogin) {
		this.target = target;
		this.isDefaultLogin = isDefaultLogin;
	}

	@Override
	public void run() {
		CallbackCenter.checkIsNeedToUpdateGame(target, isDefaultLogin);
	}
}
