/*
 * Stand-in for Firestore's listener registration class (obfuscated as c.g.c.g.b.K): `a()` removes
 * the listener.
 */
package c.g.c.g.b;

import c.g.c.g.y;

public final class K implements y {

    private final Runnable remove;

    public K(Runnable remove) {
        this.remove = remove;
    }

    @Override
    public void a() {
        remove.run();
    }
}
