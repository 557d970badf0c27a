// Stand-in for Kotlin's MatchResult under a shrunk name: a is the matched value.
package da;

import java.util.regex.Matcher;

public final class d_2 {
    public final Matcher matcher;
    public final CharSequence input;

    public d_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public String a() {
        return matcher.group();
    }
}
