// Stand-in for Material3's ExposedDropdownMenuDefaults object.
package material;

/**
 * Has no members, unlike Material3's ExposedDropdownMenuDefaults, which offers TrailingIcon and
 * textFieldColors.
 */
public final class DropdownDefaults {
    public static final DropdownDefaults INSTANCE = new DropdownDefaults();

    private DropdownDefaults() {
    }
}
