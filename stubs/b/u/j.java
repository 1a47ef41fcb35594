/*
 * Stand-in for AndroidX Paging's DataSource (obfuscated as b.u.j): loads pages of items on the
 * fetch thread. `a` is its invalid flag, `b_4` the callbacks that reload the list when it is
 * invalidated. Internal: loadInitial / loadAfter, and Factory that makes data sources.
 */
package b.u;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class j<V> {

    /**
     * Setting a runs no callbacks here; AndroidX's invalidate() also calls each invalidation
     * callback.
     */
    public final AtomicBoolean a = new AtomicBoolean();
    public final CopyOnWriteArrayList<l> b_4 = new CopyOnWriteArrayList<>();

    /** The first page of at most size items, or null when the load failed. */
    public abstract List<V> loadInitial(int size);

    /** The page after the items loaded so far, or null when the load failed. */
    public abstract List<V> loadAfter(int size);

    public interface Factory<V> {
        j<V> create();
    }
}
