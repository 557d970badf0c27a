/*
 * Builds the map of installed translations from the app database. j runs readRows on the IO
 * dispatcher and keys the rows by file name. It hands the map to the cache's replace job and also
 * returns it to the caller. readRows opens the database read-only and turns each cursor row into a
 * TranslationRow.
 */
package app.translation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import app.data.sqlite.CursorReader;
import app.data.sqlite.MappingFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import translation.TranslationRow;
import translation.Translation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Reads the installed translations from the translations table and keeps them in the cache holder. */
public final class TranslationIndexLoader {
    public static final String QUERY = "SELECT id, name, translator, translator_foreign, filename, url,"
            + " language_code, version, minimum_version, display_order FROM translations";
    public final File databaseFile;
    public final TranslationCache cache;

    public TranslationIndexLoader(File databaseFile, TranslationCache cache) {
        this.databaseFile = databaseFile;
        this.cache = cache;
    }

    /** Suspends; gives the installed translations by file name. */
    public Object j(Continuation completion) {
        LoadIndexContinuation c;
        if (completion instanceof LoadIndexContinuation && (((LoadIndexContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (LoadIndexContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new LoadIndexContinuation(this, (O9.c_2) completion);
        }
        Object result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.response);
                c.label = 1;
                // Only the database read leaves the caller's thread; the map is built wherever the
                // coroutine resumes.
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, k) -> readRows(), c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                result = c.response;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<TranslationRow> rows = (List<TranslationRow>) result;
        c.first = rows;
        c.count = rows.size();
        Map<String, Translation> index = new LinkedHashMap<>();
        for (TranslationRow row : rows) {
            // When two rows share a file name, the later row wins but stays at the first row's
            // position.
            index.put(row.fileName, row);
        }
        // replace only starts a job, so the cache may not yet hold this map when j returns.
        cache.replace(index);
        return index;
    }

    /** The rows of the translations table; none while there is no database or table. */
    public List<TranslationRow> readRows() {
        List<TranslationRow> rows = new ArrayList<>();
        // No database file means nothing is installed, and opening it would fail, so the empty
        // list is returned first.
        if (!databaseFile.isFile()) {
            return rows;
        }
        MappingFunction mapper = new MappingFunction(9);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(QUERY, null)) {
            CursorReader reader = new CursorReader(cursor);
            while (cursor.moveToNext()) {
                rows.add((TranslationRow) mapper.invoke(reader));
            }
        } catch (SQLiteException e) {
            Pa.c_2.a.d(e);
        }
        return rows;
    }
}
