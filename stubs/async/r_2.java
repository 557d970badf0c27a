// Stand-in for the crash reporter's shutdown hook: stops the executor, forcing it after 2 seconds.
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class r_2 implements Runnable {
    public final ExecutorService executor;

    public r_2(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            executor.shutdown();
            if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
