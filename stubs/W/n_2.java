// Stand-in for Compose's Composer under its shrunk name: the shrunk members call the named ones.
package W;

public final class n_2 extends runtime.ComposeContext {
    public n_2(v0_2 recomposer) {
        super(recomposer);
    }

    public void S(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean unused) {
        endGroup(unused);
    }

    public boolean x() {
        return getSkipping();
    }

    public void N() {
        skipToGroupEnd();
    }

    public Object H() {
        return rememberedValue();
    }

    public void c0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public Object k(runtime.CompositionLocal local) {
        return consume(local);
    }
}
