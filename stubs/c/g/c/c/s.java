/*
 * Stand-in for Firebase Auth's GoogleAuthCredential (obfuscated as c.g.c.c.s): signs in with the
 * Google id token (or the access token when no id token is given).
 */
package c.g.c.c;

public class s extends Credential {
    public s(String idToken, String accessToken) {
        // Both tokens null give a null token here, where Firebase Auth throws
        // IllegalArgumentException instead.
        super(idToken != null ? idToken : accessToken);
    }
}
