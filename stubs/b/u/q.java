/*
 * Stand-in for AndroidX Paging's PagedList (obfuscated as b.u.q): the items its data source loaded,
 * growing a page at a time. It loads the first `initial` items at once and the next page when
 * loadAround(position) comes within the prefetch distance of the end, until a page comes back short.
 * `b_2` is its config, `b_2.a_2` the builder (`d` placeholders, `c_4` initial load, `b` prefetch
 * distance, `a(int)` page size, `a()` build).
 */
package b.u;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class q<V> {

    public static class b_2 {

        final int pageSize;
        final int prefetchDistance;
        final int initialLoadSize;

        b_2(int pageSize, int prefetchDistance, int initialLoadSize) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.initialLoadSize = initialLoadSize;
        }

        public static class a_2 {
            public boolean d;
            public int c_4;
            public int b;
            private int pageSize;

            public a_2 a(int size) {
                pageSize = size;
                return this;
            }

            /**
             * d is ignored and unset values stay 0 here; AndroidX defaults prefetch to the page
             * size and the initial load to three pages, and rejects a page size below 1.
             */
            public b_2 a() {
                return new b_2(pageSize, b, c_4);
            }
        }
    }

    public final j<V> source;
    private final b_2 config;
    private final Executor main;
    private final Executor fetch;
    private final List<V> items = new ArrayList<>();
    private boolean loading;
    private boolean finished;
    private Runnable callback;

    q(j<V> source, b_2 config, Executor main, Executor fetch) {
        this.source = source;
        this.config = config;
        this.main = main;
        this.fetch = fetch;
        load(true, config.initialLoadSize);
    }

    public int size() {
        return items.size();
    }

    public V get(int position) {
        return items.get(position);
    }

    /** Sets what runs on the main thread after each page is added. */
    public void setCallback(Runnable onChanged) {
        callback = onChanged;
    }

    public void loadAround(int position) {
        if (!loading && !finished && !source.a.get() && position >= items.size() - config.prefetchDistance) {
            load(false, config.pageSize);
        }
    }

    private void load(boolean initial, int size) {
        loading = true;
        fetch.execute(() -> {
            List<V> page = initial ? source.loadInitial(size) : source.loadAfter(size);
            main.execute(() -> {
                loading = false;
                finished = page == null || page.size() < size;
                if (page != null) {
                    items.addAll(page);
                    if (callback != null) {
                        callback.run();
                    }
                }
            });
        });
    }
}
