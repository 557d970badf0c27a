// Stand-in for Compose's text selection handle state.
package K;

public enum M_2 {
    None, Cursor, Selection
}
