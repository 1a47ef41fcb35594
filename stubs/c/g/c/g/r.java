/*
 * Stand-in for FirebaseFirestoreException (obfuscated as c.g.c.g.r).
 */
package c.g.c.g;

public class r extends Exception {

    public r(String message) {
        super(message);
    }
}
