/*
 * Stand-in for the Play services Task implementation (obfuscated as c.g.a.a.k.D). It is completed
 * once through setResult or setException and then runs its listeners.
 */
package c.g.a.a.k;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class D<T> extends h<T> {

    private static final Executor DIRECT = Runnable::run;

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    @Override
    public synchronized boolean d() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception a() {
        return exception;
    }

    @Override
    public synchronized T b() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failure is thrown as a plain RuntimeException here, while Play services throws
            // RuntimeExecutionException, its subclass, so code that catches that type misses it.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public <X extends Throwable> T a(Class<X> type) throws X {
        Exception e = a();
        if (type.isInstance(e)) {
            throw type.cast(e);
        }
        return b();
    }

    @Override
    public h<T> a(c_2<T> listener) {
        return a(j.a, listener);
    }

    @Override
    public h<T> a(Activity activity, c_2<T> listener) {
        // The activity is ignored here, so the listener stays; in Play services it is removed when
        // the activity stops.
        return a(j.a, listener);
    }

    @Override
    public h<T> a(Executor executor, c_2<T> listener) {
        whenComplete(executor, () -> listener.a(this));
        return this;
    }

    @Override
    public h<T> a(e_2<? super T> listener) {
        whenComplete(j.a, () -> {
            if (d()) {
                listener.a(result);
            }
        });
        return this;
    }

    /** Adds a listener that runs only when the task fails. */
    public h<T> a(Executor executor, d_2 listener) {
        whenComplete(executor, () -> {
            if (a() != null) {
                listener.a(a());
            }
        });
        return this;
    }

    @Override
    public <R> h<R> b(Executor executor, a<T, h<R>> continuation) {
        D<R> next = new D<>();
        whenComplete(executor, () -> {
            try {
                continuation.a(this).a(DIRECT, (c_2<R>) done -> next.copy(done));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public <R> h<R> a(g<T, R> continuation) {
        D<R> next = new D<>();
        whenComplete(j.a, () -> {
            if (!d()) {
                next.setException(a());
                return;
            }
            try {
                continuation.a(result).a(DIRECT, (c_2<R>) done -> next.copy(done));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    private void copy(h<T> done) {
        if (done.d()) {
            setResult(done.b());
        } else {
            setException(done.a());
        }
    }
}
