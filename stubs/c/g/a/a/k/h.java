/*
 * Stand-in for the Play services Task API (obfuscated as c.g.a.a.k.h): the result of an operation
 * that completes later. D is the one implementation; listeners run on the executor they are given,
 * on the main thread when none is given.
 */
package c.g.a.a.k;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class h<T> {

    /** True when the task completed with a result. */
    public abstract boolean d();

    /** The failure, or null. */
    public abstract Exception a();

    /** The result; throws when the task failed or has not completed. */
    public abstract T b();

    /** The result, or the failure thrown as X when it is one. */
    public abstract <X extends Throwable> T a(Class<X> type) throws X;

    public abstract h<T> a(c_2<T> listener);

    public abstract h<T> a(Activity activity, c_2<T> listener);

    public abstract h<T> a(Executor executor, c_2<T> listener);

    public abstract h<T> a(e_2<? super T> listener);

    /** Continues with the task that the continuation returns. */
    public abstract <R> h<R> b(Executor executor, a<T, h<R>> continuation);

    /** On success continues with the task that the continuation returns; a failure passes on. */
    public abstract <R> h<R> a(g<T, R> continuation);
}
