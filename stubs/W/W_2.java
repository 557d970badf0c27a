// Stand-in for Compose's MutableState under its shrunk name.
package W;

public interface W_2 extends Q0_2 {
    void setValue(Object value);
}
