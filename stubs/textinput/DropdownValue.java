// Stand-in for Compose's TextFieldValue: the text shown in the field.
package textinput;

import java.util.Objects;

public final class DropdownValue {
    public final String text;

    public DropdownValue(String text) {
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
