/*
 * Registers a PreferenceListener on the settings' preferences at construction, and on close gives
 * that same instance to DeferredAction kind 11.
 */
package settings;

import app.data.sqlite.DeferredAction;
import app.quran.QuranSettings;

import java.io.Closeable;
import java.util.function.Consumer;

/** Tells a listener which settings change, until it is closed. */
public final class SettingsObserver implements Closeable {
    public final QuranSettings settings;
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly, so an
     * unreferenced one could stop getting calls.
     */
    private final PreferenceListener listener;

    public SettingsObserver(QuranSettings settings, Consumer<String> onChange) {
        this.settings = settings;
        this.listener = new PreferenceListener(onChange);
        settings.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void close() {
        new DeferredAction(11, this, listener).invoke();
    }
}
