/*
 * Stand-in for AndroidX Paging's invalidation callback (obfuscated as b.u.l): `a.b()` reloads, with
 * a new data source and a new paged list.
 */
package b.u;

public class l {

    public final m<?> a;

    public l(m<?> a) {
        this.a = a;
    }
}
