/*
 * Stand-in for the Facebook SDK's FacebookCallback (obfuscated as c.e.n): the outcome of a login.
 */
package c.e;

public interface n<T> {
    /** Success. */
    void a(T result);

    /** Cancelled. */
    void b();

    /** Failed. */
    void c(p error);
}
