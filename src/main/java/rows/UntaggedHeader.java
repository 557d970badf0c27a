/*
 * A single shared type-0 header row, matched by identity.
 */
package rows;

public final class UntaggedHeader extends BookmarkRow {
    public static final UntaggedHeader INSTANCE = new UntaggedHeader();

    private UntaggedHeader() {
        super(0, null, null, -1, null);
    }
}
