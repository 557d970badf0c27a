// Stand-in for an injection provider (javax.inject.Provider).
package providers;

public interface InstanceProvider {
    Object get();
}
