/*
 * Opens an ayah-info SQLite file read-only once and answers per-page queries on it, grouping glyph
 * rectangles under sura:ayah keys.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the glyph bounds of each ayah on a page from an ayah-info database file. */
public final class AyahInfoDatabaseHandler {
    public final SQLiteDatabase database;

    public AyahInfoDatabaseHandler(String path) {
        // Opens at construction and stays open for the handler's life.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
    }

    /** "sura:ayah" to the bounds of its glyphs, in reading order. */
    public Map<String, List<RectF>> getVerseBounds(int page) {
        Map<String, List<RectF>> bounds = new LinkedHashMap<>();
        // The cursor closes on exit; a page without rows gives an empty map.
        try (Cursor cursor = database.rawQuery("SELECT sura_number, ayah_number, min_x, min_y, max_x, max_y FROM glyphs"
                + " WHERE page_number = ? ORDER BY sura_number, ayah_number", new String[] {String.valueOf(page)})) {
            while (cursor.moveToNext()) {
                // Sura 2, ayah 255 gives key 2:255. The LinkedHashMap keeps keys in the query's
                // sura, ayah order, and the integer corners become float RectF edges.
                bounds.computeIfAbsent(cursor.getInt(0) + ":" + cursor.getInt(1), key -> new ArrayList<>())
                        .add(new RectF(cursor.getInt(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5)));
            }
        }
        return bounds;
    }
}
