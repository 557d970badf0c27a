// Stand-in for the settable side of kotlinx's MutableStateFlow.
package app.flow;

public interface FlowState {
    void setValue(Object value);
}
