/*
 * Stand-in for Firebase Auth's FacebookAuthCredential (obfuscated as c.g.c.c.e): signs in with the
 * Facebook access token.
 */
package c.g.c.c;

public class e_2 extends Credential {
    public e_2(String accessToken) {
        super(accessToken);
    }
}
