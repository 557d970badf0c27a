// Stand-in for Media3's controller callback as the app-side name knows it.
package app.session;

public interface PackageInfoHolder {
}
