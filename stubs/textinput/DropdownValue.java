// Stand-in for Compose's TextFieldValue as the dropdown names it: the same type as X0.x_2, text its string.
package textinput;

import java.util.Objects;

public final class DropdownValue extends X0.x_2 {
    /**
     * Only the text is kept and compared here; Compose's TextFieldValue also carries a selection
     * range and a composition range, and its equals compares all three.
     */
    public final String text;

    public DropdownValue(String text) {
        super(text);
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DropdownValue && Objects.equals(text, ((DropdownValue) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }

    @Override
    public String toString() {
        return "DropdownValue(" + text + ")";
    }
}
