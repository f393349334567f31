// Stand-in for the maker's framework: a unit of work run off the UI thread.
package co.jaldera.foundation.action;

import co.jaldera.foundation.utils.net.LDHttpClient;

public abstract class LDAction {
	private volatile boolean complete;

	public void execute() {
		LDHttpClient.EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				runCore();
			}
		});
	}

	protected abstract void runCore();

	public boolean isComplete() {
		return complete;
	}

	protected void dispatchOnExecuteCompleteEvent() {
		complete = true;
	}
}
