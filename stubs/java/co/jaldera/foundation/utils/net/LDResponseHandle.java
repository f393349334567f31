// Stand-in for the maker's framework: the answer of an HTTP request.
package co.jaldera.foundation.utils.net;

public abstract class LDResponseHandle {
	public abstract void onCallback(String text);

	public abstract void onFail();
}
