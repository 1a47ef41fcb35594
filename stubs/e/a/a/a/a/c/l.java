/*
 * Stand-in for Fabric's PriorityAsyncTask (obfuscated as e.a.a.a.a.c.l): work run by execute() on
 * a background thread, higher priorities first; cancel() marks it cancelled, which the work checks
 * through c().
 */
package e.a.a.a.a.c;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class l<Params, Progress, Result> {

    private static final Executor EXECUTOR = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "priority-task");
                thread.setDaemon(true);
                return thread;
            });

    private volatile boolean cancelled;

    /** The work, run on the background thread. */
    public abstract Result a(Params... params);

    public j g() {
        return j.NORMAL;
    }

    /** True once cancel() was called. */
    public final boolean c() {
        return cancelled;
    }

    public final void cancel() {
        cancelled = true;
    }

    /** Queues the work; the future gives its result. */
    @SafeVarargs
    public final Future<Result> execute(Params... params) {
        Job<Result> job = new Job<>(g(), () -> a(params));
        EXECUTOR.execute(job);
        return job;
    }

    private static final class Job<R> extends FutureTask<R> implements Comparable<Job<?>> {
        private final j priority;

        Job(j priority, Callable<R> work) {
            super(work);
            this.priority = priority;
        }

        @Override
        public int compareTo(Job<?> other) {
            return other.priority.compareTo(priority);
        }
    }
}
