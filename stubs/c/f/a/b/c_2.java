/*
 * Stand-in for FirebaseUI's ClassSnapshotParser (obfuscated as c.f.a.b.c): makes a T of a document
 * snapshot.
 */
package c.f.a.b;

import c.g.c.g.j;

public class c_2<T> {

    private final Class<T> type;

    public c_2(Class<T> type) {
        this.type = type;
    }

    public T a(j snapshot) {
        return snapshot.a(type);
    }
}
