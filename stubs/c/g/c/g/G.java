/*
 * Stand-in for Firestore's QuerySnapshot (obfuscated as c.g.c.g.G): the documents a query found.
 * `a(Class)` them as objects; documents() the snapshots themselves.
 */
package c.g.c.g;

import java.util.ArrayList;
import java.util.List;

public class G {

    private final List<j> documents;

    G(List<j> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public <T> List<T> a(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (j document : documents) {
            objects.add(document.a(type));
        }
        return objects;
    }

    public List<j> documents() {
        return documents;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof G && documents.equals(((G) other).documents);
    }

    @Override
    public int hashCode() {
        return documents.hashCode();
    }
}
