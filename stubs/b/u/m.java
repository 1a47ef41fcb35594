/*
 * Stand-in for AndroidX Paging's LivePagedListBuilder result (obfuscated as b.u.m): `b_4` is the
 * LiveData of paged lists; the first list is built at once and `b()` builds the next one from a new
 * data source (on the main thread). Pages load on the fetch executor, results go to the main one.
 */
package b.u;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

public class m<V> {

    public final LiveData<q<V>> b_4 = new LiveData<>();

    private final Executor main;
    private final j.Factory<V> factory;
    private final q.b_2 config;
    private final Executor fetch;

    /**
     * Ignores initialKey and notify, and builds at once; AndroidX builds when observed.
     */
    public m(Executor main, Object initialKey, j.Factory<V> factory, q.b_2 config, Executor fetch, Executor notify) {
        this.main = main;
        this.factory = factory;
        this.config = config;
        this.fetch = fetch;
        b();
    }

    public void b() {
        j<V> source = factory.create();
        source.b_4.add(new l(this));
        b_4.setValue(new q<>(source, config, main, fetch));
    }
}
