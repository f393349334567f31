// Stand-in for the maker's framework: an action that talks to a server and reports to a delegate.
package co.jaldera.foundation.action;

public abstract class LDNetworkAction<D extends LDActionDelegate> extends LDAction {
	public abstract LDAction setDelegate(D delegate);
}
