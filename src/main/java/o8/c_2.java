package o8;

import android.content.SharedPreferences;

import java.io.File;

/** A store of the translation list: its settings in c, its folder from h(). */
public final class c_2 {
    public final SharedPreferences c;
    private final File folder;

    public c_2(SharedPreferences c, File folder) {
        this.c = c;
        this.folder = folder;
    }

    public File h() {
        return folder;
    }
}
