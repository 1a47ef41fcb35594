/*
 * Stand-in for Firestore's field filter (obfuscated as c.g.c.g.b.s) with its operator enum a_2.
 * A document matches when it has the field and its value, of the same kind (number, string,
 * boolean), compares as the operator says. Numbers compare numerically, strings as Java strings.
 */
package c.g.c.g.b;

import java.util.Map;

public final class s {

    public enum a_2 { LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, GREATER_THAN_OR_EQUAL, GREATER_THAN }

    private final String field;
    private final a_2 operator;
    private final Object value;

    public s(String field, a_2 operator, Object value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    boolean matches(Map<String, Object> document) {
        if (!document.containsKey(field) || kind(document.get(field)) != kind(value)) {
            return false;
        }
        int c = compare(document.get(field), value);
        switch (operator) {
            case LESS_THAN:
                return c < 0;
            case LESS_THAN_OR_EQUAL:
                return c <= 0;
            case EQUAL:
                return c == 0;
            case GREATER_THAN_OR_EQUAL:
                return c >= 0;
            default:
                return c > 0;
        }
    }

    /** Orders values: null, booleans, numbers, strings; within a kind by value. */
    static int compare(Object x, Object y) {
        int kinds = Integer.compare(kind(x), kind(y));
        if (kinds != 0) {
            return kinds;
        }
        if (x instanceof Long && y instanceof Long) {
            return Long.compare((Long) x, (Long) y);
        }
        if (x instanceof Number) {
            // Double.compare puts NaN after every other number, where Firestore orders NaN before
            // them.
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof Boolean) {
            return Boolean.compare((Boolean) x, (Boolean) y);
        }
        // Strings compare by UTF-16 code units here, where Firestore orders them by UTF-8 bytes;
        // the two differ for characters outside the Basic Multilingual Plane.
        return x instanceof String ? ((String) x).compareTo((String) y) : 0;
    }

    private static int kind(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }
}
