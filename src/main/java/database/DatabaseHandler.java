/*
 * Reads the verses in a range from SQLite files kept in one folder, opening the named file
 * read-only for each query and closing it afterward. Both public readers go through readVerses,
 * where the translation flag alone chooses the table.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.VerseRange;
import model.VerseText;

/**
 * Reads verses from the SQLite files in a folder: the Arabic text from table arabic_text, a
 * translation's from table verses; both have the columns sura, ayah, text.
 */
public final class DatabaseHandler {
    public final File folder;

    public DatabaseHandler(File folder) {
        this.folder = folder;
    }

    public boolean exists(String databaseName) {
        // isFile is false for a missing path or a directory.
        return new File(folder, databaseName).isFile();
    }

    public List<VerseText> getArabicVerses(String databaseName, boolean translation, VerseRange range) {
        // The translation flag, not which method is called, picks the table.
        return readVerses(databaseName, translation, range);
    }

    public List<VerseText> getTranslationVerses(String databaseName, boolean translation, VerseRange range) {
        return readVerses(databaseName, translation, range);
    }

    private List<VerseText> readVerses(String databaseName, boolean translation, VerseRange range) {
        // The arguments are bound in pairs. For 2:250 to 3:5, a row passes when its sura is above
        // 2, or is 2 with ayah at least 250, and its sura is below 3, or is 3 with ayah at most 5.
        String sql = "SELECT sura, ayah, text FROM " + (translation ? "verses" : "arabic_text")
                + " WHERE (sura > ? OR (sura = ? AND ayah >= ?)) AND (sura < ? OR (sura = ? AND ayah <= ?))"
                + " ORDER BY sura, ayah";
        String[] args = {String.valueOf(range.startChapter), String.valueOf(range.startChapter),
                String.valueOf(range.startVerse), String.valueOf(range.endChapter), String.valueOf(range.endChapter),
                String.valueOf(range.endVerse)};
        List<VerseText> verses = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(folder, databaseName).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                verses.add(new VerseText(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
            }
        }
        return verses;
    }
}
