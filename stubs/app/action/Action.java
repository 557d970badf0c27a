// Stand-in for a Kotlin () -> Unit block run as an operation.
package app.action;

public interface Action {
    void invoke();
}
