// Stand-in for Media3's LibraryResult: result code, time, params, error and value.
package session;

import android.os.SystemClock;

import java.util.List;

public class ConnectionState {
    public final int resultCode;
    public final long completionTimeMs;
    public final SessionResult params;
    public final ErrorDetail sessionError;
    public final Object value;
    public final int valueType;

    public ConnectionState(int resultCode, long completionTimeMs, SessionResult params, ErrorDetail sessionError, Object value, int valueType) {
        this.resultCode = resultCode;
        this.completionTimeMs = completionTimeMs;
        this.params = params;
        this.sessionError = sessionError;
        this.value = value;
        this.valueType = valueType;
    }

    /** A successful result holding a list of items (value type 3). */
    public static ConnectionState success(List items, SessionResult params) {
        return new ConnectionState(0, SystemClock.elapsedRealtime(), params, null, items, 3);
    }
}
