/*
 * Stand-in for the Play services OnSuccessListener (obfuscated as c.g.a.a.k.e).
 */
package c.g.a.a.k;

public interface e_2<T> {
    void a(T result);
}
