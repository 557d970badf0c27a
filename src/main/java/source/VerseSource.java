/*
 * Scans the folder's version subfolders for files named by chapter number and publishes, through a
 * state flow, one GlyphsDownloadData per chapter in ascending order, with the sorted names of the
 * versions that hold it. The constructor runs the first scan on the calling thread; refresh()
 * rescans and replaces the whole list.
 */
package source;

import app.translation.GlyphsDownloadData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The chapters whose glyphs are downloaded: folder/<version>/<chapter>.<ext>, read again on refresh(). */
public final class VerseSource {
    public final File folder;
    private final MutableStateFlow<List<GlyphsDownloadData>> verses;

    public VerseSource(File folder) {
        this.folder = folder;
        this.verses = StateFlowKt.MutableStateFlow(scan());
    }

    public Flow<List<GlyphsDownloadData>> observeVerses() {
        return verses;
    }

    public void refresh() {
        verses.setValue(scan());
    }

    private List<GlyphsDownloadData> scan() {
        Map<Integer, Set<String>> chapters = new TreeMap<>();
        File[] versions = folder.listFiles(File::isDirectory);
        // A null listing, as for a missing or unreadable folder, counts as empty.
        for (File version : versions == null ? new File[0] : versions) {
            File[] files = version.listFiles(File::isFile);
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                int dot = name.indexOf('.');
                try {
                    // Only the text before the first dot is parsed: "12.db" and "12.a.b" give 12,
                    // "ab.db" is skipped, and a sign is accepted, so "-3.db" gives -3.
                    int chapter = Integer.parseInt(dot < 0 ? name : name.substring(0, dot));
                    chapters.computeIfAbsent(chapter, c -> new TreeSet<>()).add(version.getName());
                } catch (NumberFormatException e) {
                    // not a chapter's file
                }
            }
        }
        List<GlyphsDownloadData> list = new ArrayList<>();
        chapters.forEach((chapter, names) -> list.add(new GlyphsDownloadData(chapter, names)));
        return list;
    }
}
