/*
 * Builds an EventScheduler from five providers, one per constructor argument. Each get() call asks
 * every provider again and creates a new scheduler, so whether schedulers share an executor,
 * registry or store depends on what the providers return.
 */
package transport;

import runtime.ExecutorProvider;

import backend.BackendRegistry;

import inject.SchedulerFactoryBase;

import providers.InstanceProvider;

import workscheduler.WorkInitializer;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements SchedulerFactoryBase {
    public final InstanceProvider executorProvider;

    public final InstanceProvider backendRegistryProvider;
    public final ExecutorProvider workInitializerProvider;
    public final InstanceProvider eventStoreProvider;
    public final InstanceProvider guardProvider;

    /**
     * The parameters are stored in the order the EventScheduler constructor takes them: executor,
     * backend registry, work initializer, event store, guard.
     */
    public EventSchedulerFactory(InstanceProvider provider, InstanceProvider provider2, ExecutorProvider executorProvider, InstanceProvider provider3, InstanceProvider provider4) {
        this.executorProvider = provider;
        this.backendRegistryProvider = provider2;
        this.workInitializerProvider = executorProvider;
        this.eventStoreProvider = provider3;
        this.guardProvider = provider4;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails here with a ClassCastException.
        return new EventScheduler((Executor) this.executorProvider.get(), (BackendRegistry) this.backendRegistryProvider.get(), (WorkInitializer) this.workInitializerProvider.get(), (EventStore) this.eventStoreProvider.get(), (SynchronizationGuard) this.guardProvider.get());
    }
}
