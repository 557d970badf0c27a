// Stand-in for Compose's TextFieldValue: the text a (its string in a.y) and the selection b.
package X0;

public class x_2 {
    /** Stand-in for Compose's AnnotatedString: its text is y. */
    public static final class Text {
        public final String y;

        public Text(String y) {
            this.y = y;
        }
    }

    public final Text a;
    public final long b;

    public x_2(String text, long selection) {
        this.a = new Text(text);
        this.b = selection;
    }

    public x_2(String text) {
        this(text, S0.L_2.a(text.length(), text.length()));
    }
}
