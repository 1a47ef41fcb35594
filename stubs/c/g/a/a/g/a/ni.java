/*
 * Stand-in for the Play services Tasks helpers (obfuscated as c.g.a.a.g.a.ni): tasks that are
 * already complete.
 */
package c.g.a.a.g.a;

import c.g.a.a.k.D;
import c.g.a.a.k.h;

public final class ni {

    public static <T> h<T> a(Exception e) {
        D<T> task = new D<>();
        task.setException(e);
        return task;
    }

    public static <T> h<T> d(T result) {
        D<T> task = new D<>();
        task.setResult(result);
        return task;
    }
}
