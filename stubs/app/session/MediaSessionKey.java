// Stand-in for Media3's SessionCommand: a predefined code, or code 0 with a custom action.
package app.session;

import android.os.Bundle;

import java.util.Objects;

public class MediaSessionKey {
    public final int code;
    public final String action;
    public final Bundle extras;

    /**
     * Code 0 is not rejected here, unlike Media3's SessionCommand, which throws for the custom
     * code.
     */
    public MediaSessionKey(int code) {
        this.code = code;
        this.action = "";
        this.extras = Bundle.EMPTY;
    }

    public MediaSessionKey(String action, Bundle extras) {
        this.code = 0;
        this.action = action;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaSessionKey && code == ((MediaSessionKey) o).code && action.equals(((MediaSessionKey) o).action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, action);
    }
}
