// Stand-in for the maker's app framework: marker for an action's delegate.
package co.jaldera.foundation.action;

public interface LDActionDelegate {
}
