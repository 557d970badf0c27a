// Stand-in for an injection factory: a provider that builds a new instance per call.
package inject;

public interface SchedulerFactoryBase extends providers.InstanceProvider {
}
