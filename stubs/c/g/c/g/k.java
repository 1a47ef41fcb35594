/*
 * Stand-in for Firestore's EventListener (obfuscated as c.g.c.g.k): gets a snapshot (j or G), or
 * null and the error.
 */
package c.g.c.g;

public interface k {
    void a(Object value, r error);
}
