/*
 * Stand-in for FirebaseUI's FirestoreDataSource (obfuscated as c.f.a.b.a.h): pages of a query's
 * documents, each page after the last document loaded. It publishes its state in `loadingState`:
 * LOADING_INITIAL or LOADING_MORE, then LOADED (and FINISHED when the page came back short), or
 * ERROR when the query failed. `h.a_2(query, source)` is its factory.
 */
package c.f.a.b.a;

import androidx.lifecycle.LiveData;

import c.g.c.g.E;
import c.g.c.g.G;
import c.g.c.g.K;
import c.g.c.g.j;

import java.util.List;

public class h extends b.u.j<j> {

    public static class a_2 implements b.u.j.Factory<j> {

        private final E query;

        /**
         * The source argument is ignored, unlike FirestoreDataSource, which reads each page from
         * the server or cache that the source names.
         */
        public a_2(E query, K source) {
            this.query = query;
        }

        @Override
        public b.u.j<j> create() {
            return new h(query);
        }
    }

    public final LiveData<r> loadingState = new LiveData<>();
    private final E query;
    private j last;

    public h(E query) {
        this.query = query;
    }

    @Override
    public List<j> loadInitial(int size) {
        return load(query, size, r.LOADING_INITIAL);
    }

    @Override
    public List<j> loadAfter(int size) {
        return load(last == null ? query : query.startAfter(last), size, r.LOADING_MORE);
    }

    private List<j> load(E page, int size, r state) {
        loadingState.postValue(state);
        c.g.a.a.k.h<G> task = page.a((long) size).a();
        if (!task.d()) {
            loadingState.postValue(r.ERROR);
            return null;
        }
        List<j> documents = task.b().documents();
        if (!documents.isEmpty()) {
            last = documents.get(documents.size() - 1);
        }
        loadingState.postValue(r.LOADED);
        if (documents.size() < size) {
            loadingState.postValue(r.FINISHED);
        }
        return documents;
    }
}
