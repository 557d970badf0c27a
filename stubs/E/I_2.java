// Stand-in for Compose's insets as padding values under a shrunk name: pixels over density.
package E;

public final class I_2 extends S_2 {
    public I_2(a_2 insets, e1.c_2 density) {
        super(insets.left / density.getDensity(), insets.top / density.getDensity(),
                insets.right / density.getDensity(), insets.bottom / density.getDensity());
    }
}
