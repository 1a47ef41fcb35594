/*
 * Stand-in for the Facebook SDK's FacebookException (obfuscated as c.e.p).
 */
package c.e;

public class p extends RuntimeException {
    public p(String message) {
        super(message);
    }
}
