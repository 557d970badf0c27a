// Stand-in for the text-input result callback: complete or fail with a value.
package textinput;

public interface Callback {
    void complete(Object value);

    void fail(Object value);
}
