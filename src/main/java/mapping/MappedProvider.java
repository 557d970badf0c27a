/*
 * Calls the source provider's get on every request and maps the result by kind. The value is
 * fetched before the kind is checked, even for an unknown kind.
 */
package mapping;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.quran.QuranSettings;

import di.ValueProvider;

/** A value derived from another provider's value; kind picks the mapping. */
public final class MappedProvider implements ValueProvider<Object> {
    private final ValueProvider<?> source;
    private final int kind;

    public MappedProvider(ValueProvider<?> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object value = source.get();
        switch (kind) {
            case 7:
                // A kind 8 provider can feed this one: Resources to DisplayMetrics to density,
                // boxed as a Float.
                return ((DisplayMetrics) value).density;
            case 8:
                return ((Resources) value).getDisplayMetrics();
            case 12: {
                String pageType = ((QuranSettings) value).getPageType();
                // A settings object with no page type yields madani.
                return pageType == null ? "madani" : pageType;
            }
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }
}
