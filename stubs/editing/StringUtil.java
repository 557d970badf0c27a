// Stand-in for Kotlin's string-template concatenation helper.
package editing;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
