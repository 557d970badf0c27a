/*
 * Resolves the app's storage roots from a Context and records page-folder names in the private
 * "app_state" preferences. pagesDirPath derives the pages folder from the primary root. PageDirDao
 * reads and extends the recorded name set, which is stored under one key.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Where the app keeps its pages: the primary and secondary storage roots and the page folders it recorded. */
public final class StorageUtils {
    public static final String PAGES_DIR = "quran_pages";
    private static final String PAGE_DIRS = "pageDirs";

    public final Context context;
    public final PageDirDao dao;

    public StorageUtils(Context context) {
        this.context = context;
        this.dao = new PageDirDao(context.getSharedPreferences("app_state", Context.MODE_PRIVATE));
    }

    public String primaryPath() {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The external files folder, or the primary path where there is none. */
    public String secondaryPath() {
        File external = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so both roots can
        // then be the same folder.
        return external == null ? primaryPath() : external.getAbsolutePath();
    }

    /** The pages folder under the primary path, null while it does not exist. */
    public static String pagesDirPath(StorageUtils storage) {
        File dir = new File(storage.primaryPath(), PAGES_DIR);
        // Checks the disk on every call; a plain file named quran_pages also gives null.
        return dir.isDirectory() ? dir.getAbsolutePath() : null;
    }

    /** The page folders the app recorded, by name. */
    public static final class PageDirDao {
        private final SharedPreferences preferences;

        PageDirDao(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public List<PageDir> getAll() {
            List<PageDir> dirs = new ArrayList<>();
            // The stored set has no order, so the TreeSet returns the names sorted. With no names
            // stored the result is an empty list.
            for (String name : new TreeSet<>(preferences.getStringSet(PAGE_DIRS, Set.of()))) {
                dirs.add(new PageDir(name));
            }
            return dirs;
        }

        public void add(String dirName) {
            // Android forbids changing the set it returns, so the names are copied into a new set
            // first. Adding a name that is already there leaves the set unchanged, and apply
            // writes it in the background.
            Set<String> names = new HashSet<>(preferences.getStringSet(PAGE_DIRS, Set.of()));
            names.add(dirName);
            preferences.edit().putStringSet(PAGE_DIRS, names).apply();
        }
    }

    public static final class PageDir {
        public final String dirName;

        public PageDir(String dirName) {
            this.dirName = dirName;
        }
    }
}
