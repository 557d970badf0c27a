/*
 * Opens a connection to the given URL and returns the response body as a buffered Okio source,
 * which the caller must close.
 */
package app.consent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okio.BufferedSource;
import okio.Okio;

/** The graph's network module: opens the servers' URLs that the settings hold. */
public final class NetworkModule {
    public static BufferedSource open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(30_000);
        int code = connection.getResponseCode();
        // Any status other than 200, including other 2xx codes, disconnects and throws, with a
        // message such as "HTTP 404 for " followed by the URL.
        if (code != HttpURLConnection.HTTP_OK) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return Okio.buffer(Okio.source(connection.getInputStream()));
    }
}
