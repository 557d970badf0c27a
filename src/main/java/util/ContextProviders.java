/*
 * Produces one value per get() from the context provider's current Context, chosen by kind: the
 * device module's resources, the Context, its cache folder, its Resources or a new QuranSettings.
 * Nothing is cached here, so kind 4 makes a new settings object on every call.
 */
package util;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import device.DeviceModule;

import di.ValueProvider;

/** Values made from the application context; kind picks which. */
public final class ContextProviders implements ValueProvider<Object> {
    private final ValueProvider<?> context;
    private final DeviceModule module;
    private final int kind;

    public ContextProviders(ValueProvider<?> context, int kind) {
        this.context = context;
        this.module = null;
        this.kind = kind;
    }

    /** The device's resources, from the device module. */
    public ContextProviders(DeviceModule module, ValueProvider<?> context) {
        this.context = context;
        this.module = module;
        this.kind = -1;
    }

    @Override
    public Object get() {
        // The context is fetched before the switch, even for a kind that then throws.
        Context app = (Context) context.get();
        switch (kind) {
            // Kind -1 reads module, which only the second constructor sets.
            case -1:
                return module.resources(app);
            case 1:
                return app;
            case 2:
                return app.getCacheDir();
            case 3:
                return app.getResources();
            case 4:
                return new data.QuranSettings(app);
            default:
                throw new IllegalStateException("No context value of kind " + kind);
        }
    }

    public static Display getDisplay(Context context) {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
    }
}
