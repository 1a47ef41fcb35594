/*
 * Stand-in for Firestore's DocumentReference (obfuscated as c.g.c.g.h): `a(name)` a subcollection,
 * `a(data)` set, `a(field, value)` update, `a()` delete, `b()` get, `a(k)` listen, `c()` its id.
 */
package c.g.c.g;

public class h {

    final q store;
    final String collection;
    final String id;

    h(q store, String collection, String id) {
        this.store = store;
        this.collection = collection;
        this.id = id;
    }

    public CollectionReference a(String name) {
        return new CollectionReference(collection + "/" + id + "/" + name, store);
    }

    /** Replaces the document with the fields of a model object or Map. */
    public c.g.a.a.k.h<Void> a(Object data) {
        return store.run(() -> {
            store.write(collection, id, Documents.toMap(data));
            return null;
        });
    }

    /** Sets one field; fails when the document does not exist. */
    public c.g.a.a.k.h<Void> a(String field, Object value) {
        return store.run(() -> {
            // The field name is used as it stands here, where Firestore's update reads dots as a
            // path into nested maps, so "a.b" behaves differently.
            store.update(collection, id, field, value);
            return null;
        });
    }

    public c.g.a.a.k.h<Void> a() {
        return store.run(() -> {
            store.write(collection, id, null);
            return null;
        });
    }

    public c.g.a.a.k.h<j> b() {
        return store.run(this::snapshot);
    }

    /** Listens to the document (a j), now and after each change. */
    public y a(k listener) {
        return store.watch(this::snapshot, listener);
    }

    public String c() {
        return id;
    }

    j snapshot() {
        return new j(id, store.read(collection, id));
    }
}
