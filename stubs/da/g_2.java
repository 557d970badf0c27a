// Stand-in for Kotlin's CharSequence helpers under a shrunk name: O contains, V indexOf, W indexOfAny, b0 regionMatches.
package da;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean O(CharSequence self, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(self, other, ignoreCase);
    }

    public static int V(CharSequence self, String other, int startIndex, boolean ignoreCase, int mask) {
        // Ignores mask, unlike Kotlin's default bridge, which reads it.
        return StringsKt.indexOf(self, other, startIndex, ignoreCase);
    }

    public static int W(CharSequence self, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(self, chars, startIndex, ignoreCase);
    }

    public static boolean b0(CharSequence self, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > self.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = self.charAt(thisOffset + i);
            char b = other.charAt(otherOffset + i);
            // Kotlin also equates chars whose upper cases match; this does not.
            if (a != b && !(ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b))) return false;
        }
        return true;
    }
}
