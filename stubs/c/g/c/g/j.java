/*
 * Stand-in for Firestore's DocumentSnapshot (obfuscated as c.g.c.g.j): `a(Class)` the document as
 * an object (null when it does not exist), `b(field)` a Long, `a(field)` a Double.
 */
package c.g.c.g;

import java.util.Map;
import java.util.Objects;

public class j {

    final String id;
    /** The fields, or null when the document does not exist. */
    final Map<String, Object> data;

    j(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public <T> T a(Class<T> type) {
        return data == null ? null : Documents.toObject(data, type);
    }

    public Long b(String field) {
        Object value = data == null ? null : data.get(field);
        return value == null ? null : ((Number) value).longValue();
    }

    public Double a(String field) {
        Object value = data == null ? null : data.get(field);
        return value == null ? null : ((Number) value).doubleValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && id.equals(((j) other).id) && Objects.equals(data, ((j) other).data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, data);
    }
}
