// Stand-in for the maker's app framework: a unit of work run off the UI thread.
package co.jaldera.foundation.action;

import co.jaldera.foundation.utils.net.LDHttpClient;

public abstract class LDAction {
	private volatile boolean complete;
	private Runnable onComplete;

	public void execute() {
		LDHttpClient.EXECUTOR.execute(this::runCore);
	}

	protected abstract void runCore();

	public LDAction setOnCompleteListener(Runnable listener) {
		this.onComplete = listener;
		return this;
	}

	public boolean isComplete() {
		return complete;
	}

	protected void dispatchOnExecuteCompleteEvent() {
		complete = true;
		if (onComplete != null) onComplete.run();
	}
}
