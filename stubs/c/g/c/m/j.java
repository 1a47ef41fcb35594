/*
 * Stand-in for Firebase Remote Config's fetch continuation (obfuscated as c.g.c.m.j): turns a
 * successful fetch into a completed Task<Void>.
 */
package c.g.c.m;

import c.g.a.a.g.a.ni;

public final class j implements c.g.a.a.k.g<Object, Void> {
    public static final j a = new j();

    @Override
    public c.g.a.a.k.h<Void> a(Object fetchResult) {
        return ni.d(null);
    }
}
