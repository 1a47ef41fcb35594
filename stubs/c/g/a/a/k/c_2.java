/*
 * Stand-in for the Play services OnCompleteListener (obfuscated as c.g.a.a.k.c).
 */
package c.g.a.a.k;

public interface c_2<T> {
    void a(h<T> task);
}
