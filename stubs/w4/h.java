// Stand-in for the state runner's snapshot notifier modes: External leaves apply notifications to the caller, WhileActive registers a global write observer.
package w4;

public enum h {
    External, WhileActive
}
