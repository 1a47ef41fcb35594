/*
 * Stand-in for Firestore's ListenerRegistration (obfuscated as c.g.c.g.y): `a()` stops the listener.
 */
package c.g.c.g;

public interface y {
    void a();
}
