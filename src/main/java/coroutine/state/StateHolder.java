package coroutine.state;

import di.ValueProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Holds the provider of the translator and runs the pending refresh with it. */
public final class StateHolder {
    private final ValueProvider<?> translatorProvider;

    public StateHolder(ValueProvider<?> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    public ValueProvider<?> translatorProvider() {
        return translatorProvider;
    }

    /** Runs the refresh on the IO dispatcher. */
    public Job start(CoroutineScope scope) {
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, continuation) -> new PendingValueCollector(this).collect(continuation));
    }
}
