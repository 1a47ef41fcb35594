/*
 * Stand-in for Firestore's Transaction (obfuscated as c.g.c.g.N): `a(ref)` reads a document,
 * `a(ref, field, value)` queues an update; the updates are applied together when the function
 * `N.a_2` returns, all or none.
 */
package c.g.c.g;

import java.util.ArrayList;
import java.util.List;

public class N {

    public interface a_2 {
        Object a(N n) throws r;
    }

    private final q store;
    private final List<Object[]> updates = new ArrayList<>();

    N(q store) {
        this.store = store;
    }

    public j a(h reference) {
        return reference.snapshot();
    }

    public N a(h reference, String field, Object value) {
        updates.add(new Object[]{reference, field, value});
        return this;
    }

    void commit() throws r {
        for (Object[] update : updates) {
            h reference = (h) update[0];
            if (store.read(reference.collection, reference.id) == null) {
                throw new r("No document to update: " + reference.collection + "/" + reference.id);
            }
        }
        for (Object[] update : updates) {
            h reference = (h) update[0];
            store.update(reference.collection, reference.id, (String) update[1], update[2]);
        }
    }
}
