/*
 * Names the app files folder as root, builds the audio folder path under any given root, and forms
 * a source's database URL.
 */
package storage;

import android.content.Context;

import audio.AudioSource;

import java.io.File;

/** Where reciter audio is kept on disk, and where a source's database is fetched from. */
public final class AudioStorage {
    public final String root;

    public AudioStorage(Context context) {
        this.root = context.getFilesDir().getAbsolutePath();
    }

    /** The audio folder under root with a trailing separator, or null when it can't be made. */
    public static String resolvePath(String root) {
        if (root == null) {
            return null;
        }
        // For root "/r" the result is "/r/audio/"; a plain file already named audio fails both
        // checks and gives null.
        File dir = new File(root, "audio");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** The database sits beside the source's audio files. */
    public String databaseUrl(AudioSource source) {
        // Plain concatenation adds no separator, so source.url "x/" with databaseName "q" gives
        // "x/q.db".
        return source.url + source.databaseName + ".db";
    }
}
