/*
 * Provider whose get switches on kind and builds a new object on each call: kind 4 gives a
 * QuranInfo and kind 6 an AudioDownloader; any other kind throws.
 */
package data;

import android.content.Context;

import di.ValueProvider;

import downloader.AudioDownloader;

import quran.QuranInfo;

/** A graph factory over one dependency (and a module); kind picks what it builds. */
public final class SwitchingFactory implements ValueProvider<Object> {
    private final Object module;
    private final Object source;
    private final int kind;

    public SwitchingFactory(Object source, int kind) {
        // Leaves module null.
        this(null, source, kind);
    }

    public SwitchingFactory(Object module, Object source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return new QuranInfo();
            case 6: {
                // The audio files' manager, in the storage of the page display's context.
                Context context = ((PageDisplay) ((ValueProvider<?>) source).get()).context;
                // The downloader and its storage share that one context.
                return new AudioDownloader(context, new storage.AudioStorage(context));
            }
            default:
                throw new IllegalStateException("No value of kind " + kind);
        }
    }
}
