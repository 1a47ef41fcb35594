/*
 * Stand-in for Firebase Auth's AuthResult (obfuscated as c.g.c.c.c): the user a sign-in produced.
 */
package c.g.c.c;

public class c_2 {
    public final o a;

    public c_2(o user) {
        this.a = user;
    }
}
