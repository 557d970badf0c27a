/*
 * Waits for an asynchronous task to settle, then returns normally or turns the task's end state
 * into an exception. await attaches a continuation carrying a one-shot latch to the task and runs
 * it on the shared single-thread executor built in the static block. It waits on the latch for a
 * bounded time, then checks the task in a fixed order.
 */
package async;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import v2.B_2;

public abstract class TaskUtils {

	/**
	 * Blocks until the task completes or the timeout runs out; the wait is shorter on the main thread.
	 */
	public static void await(m5.m_2 task) throws InterruptedException, TimeoutException {
		CountDownLatch countDownLatch = new CountDownLatch(1);
		m5.m_2 continuationTask = new m5.m_2();
		// The continuation is dispatched on the static executor, which the class initialiser
		// builds before any call to await can arrive.
		task.b.k(new m5.j_2(executor, new B_2(7, countDownLatch), continuationTask, 0));
		task.n();
		// Comparing loopers tells whether the caller is on the main thread; that path waits 3000
		// ms instead of 4000 ms.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
		} else {
			countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
		}
		// The latch result is ignored, so these checks run even after a timeout. A timeout is
		// thrown only when none of the three earlier checks hold.
		if (task.g()) {
			task.e();
		} else if (task.d) {
			throw new CancellationException("Task is already canceled");
		} else if (task.f()) {
			throw new IllegalStateException(task.d());
		} else {
			throw new TimeoutException();
		}
	}

	public static final ExecutorService executor;

	// Single-threaded executor that silently drops tasks once shut down.
	static {
		AtomicLong threadCount = new AtomicLong(1L);
		j2.c_2 threadFactory = new j2.c_2(threadCount);
		ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
		ExecutorService executorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
		TimeUnit timeUnit = TimeUnit.SECONDS;
		Runtime.getRuntime().addShutdownHook(new Thread(new r_2(executorService), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
		executor = executorService;
	}

}
