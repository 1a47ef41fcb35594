/*
 * Stand-in for the Play services Continuation (obfuscated as c.g.a.a.k.a).
 */
package c.g.a.a.k;

public interface a<T, R> {
    R a(h<T> task) throws Exception;
}
