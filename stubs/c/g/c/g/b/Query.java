/*
 * Part of the Firestore stand-in (internal; the core query in the library): an immutable value of a
 * collection path, filters, order-by fields, start bound `b(bound)`, end bound `a(bound)` and limit.
 * apply() picks and orders a collection's documents; the document id breaks ties last.
 */
package c.g.c.g.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.IntFunction;

public final class Query implements Cloneable {

    public final String path;
    private List<s> filters = new ArrayList<>();
    private List<String> orderFields = new ArrayList<>();
    private List<Boolean> descending = new ArrayList<>();
    private m start;
    private m end;
    private long limit = -1;

    public Query(String path) {
        this.path = path;
    }

    public Query where(s filter) {
        Query q = copy();
        q.filters.add(filter);
        return q;
    }

    public Query orderBy(String field, boolean desc) {
        Query q = copy();
        q.orderFields.add(field);
        q.descending.add(desc);
        return q;
    }

    public Query limit(long count) {
        Query q = copy();
        q.limit = count;
        return q;
    }

    /** With this start bound. */
    public Query b(m bound) {
        Query q = copy();
        q.start = bound;
        return q;
    }

    /** With this end bound. */
    public Query a(m bound) {
        Query q = copy();
        q.end = bound;
        return q;
    }

    public List<String> orderFields() {
        return Collections.unmodifiableList(orderFields);
    }

    /** The matching documents (id to fields) of the collection, in order, up to the limit. */
    public List<Map.Entry<String, Map<String, Object>>> apply(Map<String, Map<String, Object>> documents) {
        List<Map.Entry<String, Map<String, Object>>> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            if (matches(document)) {
                found.add(document);
            }
        }
        found.sort((x, y) -> compare(x, i -> key(y, i), orderFields.size() + 1));
        return limit >= 0 && found.size() > limit ? new ArrayList<>(found.subList(0, (int) limit)) : found;
    }

    private boolean matches(Map.Entry<String, Map<String, Object>> document) {
        for (s filter : filters) {
            if (!filter.matches(document.getValue())) {
                return false;
            }
        }
        for (String field : orderFields) {
            if (!document.getValue().containsKey(field)) {
                return false;
            }
        }
        if (start != null) {
            int c = compare(document, i -> start.values[i], Math.min(start.values.length, orderFields.size() + 1));
            if (c < 0 || (c == 0 && !start.before)) {
                return false;
            }
        }
        if (end != null) {
            int c = compare(document, i -> end.values[i], Math.min(end.values.length, orderFields.size() + 1));
            return c < 0 || (c == 0 && !end.before);
        }
        return true;
    }

    /** Compares a document with a position (the first n sort keys; the id is the last key). */
    private int compare(Map.Entry<String, Map<String, Object>> document, IntFunction<Object> position, int n) {
        for (int i = 0; i < n; i++) {
            int c = s.compare(key(document, i), position.apply(i));
            boolean desc = i < orderFields.size() ? descending.get(i)
                    : !descending.isEmpty() && descending.get(descending.size() - 1);
            if (c != 0) {
                return desc ? -c : c;
            }
        }
        return 0;
    }

    private Object key(Map.Entry<String, Map<String, Object>> document, int i) {
        return i < orderFields.size() ? document.getValue().get(orderFields.get(i)) : document.getKey();
    }

    private Query copy() {
        try {
            Query q = (Query) clone();
            q.filters = new ArrayList<>(filters);
            q.orderFields = new ArrayList<>(orderFields);
            q.descending = new ArrayList<>(descending);
            return q;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
