// Stand-in for kotlin.text.Regex under a shrunk name: x is its pattern.
package da;

import java.util.regex.Pattern;

public final class f_2 {
    public final Pattern x;

    public f_2(String pattern) {
        this.x = Pattern.compile(pattern);
    }
}
