/*
 * Stand-in for Firestore's Query (obfuscated as c.g.c.g.E): field `a` the core query (filters,
 * order, bounds, limit), `b` the store. Each method returns a new query; `a()` runs it.
 * Internal: startAfter(snapshot) pages on after a document, `a(k)` listens to the results.
 */
package c.g.c.g;

import c.g.c.g.b.Query;
import c.g.c.g.b.s;

import java.util.ArrayList;
import java.util.List;

public class E {

    public enum a_2 { ASCENDING, DESCENDING }

    public final Query a;
    public final q b;

    public E(Query a, q b) {
        this.a = a;
        this.b = b;
    }

    /** Orders by the field; documents without it are left out. */
    public E a(String field, a_2 direction) {
        return new E(a.orderBy(field, direction == a_2.DESCENDING), b);
    }

    /** Field equal to value. */
    public E a(String field, Object value) {
        return a(m.a(field), s.a_2.EQUAL, value);
    }

    public E a(m fieldPath, s.a_2 operator, Object value) {
        return new E(a.where(new s(fieldPath.field, operator, Documents.normalize(value))), b);
    }

    /** Field less than value. */
    public E b(String field, Object value) {
        return a(m.a(field), s.a_2.LESS_THAN, value);
    }

    public E a(long limit) {
        // The limit is not checked here: 0 gives no documents and a negative value means no limit,
        // where Firestore throws IllegalArgumentException for a limit below 1.
        return new E(a.limit(limit), b);
    }

    public c.g.a.a.k.h<G> a() {
        return b.run(() -> b.query(a));
    }

    /** A bound on the order-by values, for the core query's b(bound) start or a(bound) end. */
    public c.g.c.g.b.m a(String method, Object[] values, boolean before) {
        Object[] normalized = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            normalized[i] = Documents.normalize(values[i]);
        }
        return new c.g.c.g.b.m(normalized, before);
    }

    /** The documents after this one in the query's order. */
    public E startAfter(j last) {
        List<Object> values = new ArrayList<>();
        for (String field : a.orderFields()) {
            values.add(last.data.get(field));
        }
        values.add(last.id);
        return new E(a.b(new c.g.c.g.b.m(values.toArray(), false)), b);
    }

    /** Listens to the query's results (a G), now and after each change. */
    public y a(k listener) {
        return b.watch(() -> b.query(a), listener);
    }
}
