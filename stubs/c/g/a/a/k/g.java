/*
 * Stand-in for the Play services SuccessContinuation (obfuscated as c.g.a.a.k.g).
 */
package c.g.a.a.k;

public interface g<T, R> {
    h<R> a(T result) throws Exception;
}
