/*
 * Stand-in for Glide's SimpleTarget (obfuscated as c.c.a.g.a.f): `a(resource, transition)` receives
 * the loaded resource.
 */
package c.c.a.g.a;

public abstract class f_2 {
    public abstract void a(Object resource, c.c.a.g.b.b_2 transition);
}
