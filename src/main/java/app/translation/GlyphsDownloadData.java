/*
 * Pairs a chapter number with the set of glyph version names downloaded for that chapter.
 */
package app.translation;

import java.util.Set;

/** A chapter and the glyph versions downloaded for it. */
public final class GlyphsDownloadData {
    public final int chapterId;
    public final Set<String> versions;

    public GlyphsDownloadData(int chapterId, Set<String> versions) {
        this.chapterId = chapterId;
        this.versions = versions;
    }
}
