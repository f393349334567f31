// Stand-in for the maker's framework: marker for an action's delegate.
package co.jaldera.foundation.action;

public interface LDActionDelegate {
}
