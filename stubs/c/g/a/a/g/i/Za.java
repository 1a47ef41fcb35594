/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (obfuscated as c.g.a.a.g.i.Za): holds
 * one container (fetched, active or defaults). It is kept in memory only, so it never waits and a
 * write is the same as setting it.
 */
package c.g.a.a.g.i;

import c.g.a.a.g.a.ni;
import c.g.a.a.k.h;

public class Za {
    private volatile db container;

    /** The container, or null when there is none. */
    public db a(long timeoutSeconds) {
        return container;
    }

    /** A completed task of the container (null result when there is none). */
    public h<db> b() {
        return ni.d(container);
    }

    /** Sets the container in memory; null clears it. */
    public void c(db value) {
        container = value;
    }

    /** Writes the container and returns a task of it. */
    public h<db> a(db value, boolean updateInMemory) {
        // Sets the container even when updateInMemory is false, whereas ConfigCacheClient then
        // only writes the file.
        container = value;
        return ni.d(value);
    }
}
