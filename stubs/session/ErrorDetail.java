// Stand-in for Media3's SessionError.
package session;

import android.os.Bundle;

public final class ErrorDetail {
    public final String message;
    public final int code;
    public final Bundle extras;

    public ErrorDetail(String message, int code, Bundle extras) {
        this.message = message;
        this.code = code;
        this.extras = extras;
    }
}
