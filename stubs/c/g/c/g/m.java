/*
 * Stand-in for Firestore's FieldPath (obfuscated as c.g.c.g.m): `a(name)` names a field.
 */
package c.g.c.g;

public final class m {

    final String field;

    private m(String field) {
        this.field = field;
    }

    public static m a(String field) {
        return new m(field);
    }
}
