/*
 * Forwards each preference change to a Consumer as the key alone; the SharedPreferences argument
 * is dropped, so the consumer reads any value itself.
 */
package settings;

import android.content.SharedPreferences;

import java.util.function.Consumer;

/** Hands the key of each changed preference on. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final Consumer<String> onChange;

    public PreferenceListener(Consumer<String> onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        onChange.accept(key);
    }
}
