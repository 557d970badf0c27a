// Stand-in for Media3's PlayerWrapper as the app-side name knows it.
package app.session;

public class SessionOptions {
}
