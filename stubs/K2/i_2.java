// Stand-in for Media3's Loader.Callback.
package K2;

import java.io.IOException;

public interface i_2 {
    void c(k loadable, long elapsedRealtimeMs, int retryCount);

    void o(k loadable, long elapsedRealtimeMs, long loadDurationMs);

    void u(k loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /**
     * Lacks Media3's two elapsed-time arguments before the error.
     */
    h p(k loadable, IOException error, int errorCount);
}
