/*
 * Static helper, not instantiable, that formats an int with the default locale's integer format,
 * grouping included.
 */
package format;

import java.text.NumberFormat;

/** Numbers in the digits of the default locale. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(int number) {
        return NumberFormat.getIntegerInstance().format(number);
    }
}
