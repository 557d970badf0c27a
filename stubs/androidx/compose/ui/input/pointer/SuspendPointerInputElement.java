// Stand-in for Compose's pointer-input modifier element: keyed by key1 and key2, tap runs the handler.
package androidx.compose.ui.input.pointer;

public final class SuspendPointerInputElement implements modifiers.ModifierChain {
    public final Object key1;
    public final Object key2;
    public final Runnable handler;

    public SuspendPointerInputElement(Object key1, Object key2, Runnable handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public void tap() {
        handler.run();
    }
}
