// Stand-in for Material3's exposed dropdown anchor semantics block.
package menusemantics;

public final class ExposedDropdownSemantics {
    public final boolean enabled;
    public final String name;
    public final String description;
    public final String label;
    public final dropdown.ExposedDropdownState state;
    public final dropdown.TextStyleConfig style;

    public ExposedDropdownSemantics(boolean enabled, String name, String description, String label, dropdown.ExposedDropdownState state, dropdown.TextStyleConfig style) {
        this.enabled = enabled;
        this.name = name;
        this.description = description;
        this.label = label;
        this.state = state;
        this.style = style;
    }
}
