// Stand-in for Material3's anchor pointer-input block: a tap toggles the dropdown state.
package material;

public final class PointerInputLambda implements Runnable {
    public final dropdown.ExposedDropdownState state;

    public PointerInputLambda(dropdown.ExposedDropdownState state, Object completion) {
        this.state = state;
    }

    @Override
    public void run() {
        state.toggle();
    }
}
