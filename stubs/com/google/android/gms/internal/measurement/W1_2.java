// Stand-in for merged library helpers: j closes after a failure (Kotlin's closeFinally), k finds the emoji font provider.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import app.emoji.FontMetadataLoader;
import app.provider.ProviderEntry;

import java.io.Closeable;

public final class W1_2 {
    private W1_2() {
    }

    public static void j(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The first system app's emoji font provider, or null when there is none. */
    public static ProviderEntry k(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new ProviderEntry(new FontMetadataLoader(() -> provider));
            }
        }
        return null;
    }
}
