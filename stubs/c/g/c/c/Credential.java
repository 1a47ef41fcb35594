/*
 * Stand-in for Firebase Auth's AuthCredential base class: the token the auth stand-in verifies
 * (see FirebaseAuth for the token convention).
 */
package c.g.c.c;

public abstract class Credential {
    public final String token;

    protected Credential(String token) {
        this.token = token;
    }
}
