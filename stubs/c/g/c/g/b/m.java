/*
 * Stand-in for Firestore's query Bound (obfuscated as c.g.c.g.b.m): a position on the order-by
 * values (a value past them is the document id). `before` puts the position just before documents
 * there: a start bound then includes them, an end bound excludes them.
 */
package c.g.c.g.b;

public final class m {

    final Object[] values;
    final boolean before;

    public m(Object[] values, boolean before) {
        this.values = values;
        this.before = before;
    }
}
