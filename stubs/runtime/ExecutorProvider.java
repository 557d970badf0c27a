// Stand-in for the event transport's injected provider of the work scheduler.
package runtime;

public interface ExecutorProvider extends providers.InstanceProvider {
}
