/*
 * Stand-in for FirebaseUI's FirestoreArray (obfuscated as c.f.a.b.d): the parsed results of a
 * query, kept up to date by a listener on it while started.
 */
package c.f.a.b;

import c.g.c.g.E;
import c.g.c.g.G;
import c.g.c.g.j;
import c.g.c.g.y;
import c.g.c.g.z;

import java.util.ArrayList;
import java.util.List;

public class d_2<T> {

    private final E query;
    private final c_2<T> parser;
    private final List<T> items = new ArrayList<>();
    private y registration;

    public d_2(E query, z metadataChanges, c_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** Listens to the query; onChanged runs on the main thread after each new result. */
    public void startListening(Runnable onChanged) {
        if (registration != null) {
            return;
        }
        registration = query.a((value, error) -> {
            // A failed query is dropped silently, unlike FirestoreArray, which passes the error to
            // its listeners' onError.
            if (value == null) {
                return;
            }
            items.clear();
            for (j document : ((G) value).documents()) {
                items.add(parser.a(document));
            }
            onChanged.run();
        });
    }

    public void stopListening() {
        if (registration != null) {
            registration.a();
            registration = null;
        }
    }

    public int size() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }
}
