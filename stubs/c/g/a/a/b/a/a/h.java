/*
 * Stand-in for the switch map of GoogleSignInClient's implementation modes (obfuscated as
 * c.g.a.a.b.a.a.h): `a[mode - 1]` is the case taken.
 */
package c.g.a.a.b.a.a;

public final class h {
    public static final int[] a = {1, 2, 3};
}
