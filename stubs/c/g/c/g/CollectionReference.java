/*
 * Part of the Firestore stand-in (internal; CollectionReference in the library): a query over all
 * documents of a collection path, and `a(id)` one document in it.
 */
package c.g.c.g;

import c.g.c.g.b.Query;

public class CollectionReference extends E {

    CollectionReference(String path, q store) {
        super(new Query(path), store);
    }

    public h a(String id) {
        return new h(b, a.path, id);
    }
}
