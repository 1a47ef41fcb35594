/*
 * Stand-in for the Facebook SDK's AccessToken (obfuscated as c.e.b): `h_3` the token string.
 */
package c.e;

public class b_2 {
    public final String h_3;

    public b_2(String token) {
        this.h_3 = token;
    }
}
