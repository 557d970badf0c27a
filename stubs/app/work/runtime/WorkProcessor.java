// Stand-in for WorkManager's Processor: one running WorkerWrapper per work spec id.
package app.work.runtime;

import app.compat.TaskRunnable;
import app.work.common.WorkExtras;
import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class WorkProcessor {
    public static final String TAG = "Processor";
    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new ArrayList<>();
    final Map<String, WorkerWrapper> workers = new HashMap<>();
    final Executor executor;
    final Function<String, Callable<Boolean>> workFactory;

    /** executor runs the workers and their end; workFactory gives the work for a spec id. */
    public WorkProcessor(Executor executor, Function<String, Callable<Boolean>> workFactory) {
        this.executor = executor;
        this.workFactory = workFactory;
    }

    public WorkerWrapper findWorker(String workSpecId) {
        return workers.get(workSpecId);
    }

    public WorkerWrapper removeWorker(String workSpecId) {
        return workers.remove(workSpecId);
    }

    /** Starts the token's work unless it already runs; TaskRunnable 8 handles its end. */
    public boolean startWork(WorkToken token, WorkExtras extras) {
        // Never reads the database, unlike WorkManager's Processor, which loads the WorkSpec and
        // gives up when it is missing.
        WorkSpec spec = new WorkSpec(token.id.workSpecId);
        spec.generation = token.id.generation;
        WorkerWrapper wrapper;
        synchronized (lock) {
            if (workers.containsKey(spec.id)) {
                return false;
            }
            wrapper = new WorkerWrapper(spec, workFactory.apply(spec.id));
            workers.put(spec.id, wrapper);
        }
        wrapper.future.addListener(new TaskRunnable(this, wrapper.future, wrapper, 8), executor);
        executor.execute(wrapper);
        return true;
    }

    public boolean stopWork(String workSpecId) {
        WorkerWrapper wrapper;
        synchronized (lock) {
            wrapper = workers.remove(workSpecId);
        }
        if (wrapper == null) {
            return false;
        }
        wrapper.interrupt();
        return true;
    }
}
