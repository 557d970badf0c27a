// Stand-in for Compose's MutableState as the text-input code names it.
package runtime;

public interface ObservableState extends W.W_2 {
}
