/*
 * Stand-in for the Facebook SDK's LoginResult (obfuscated as c.e.e.L): `a` the access token.
 */
package c.e.e;

import c.e.b_2;

public class L {
    public final b_2 a;

    public L(b_2 accessToken) {
        this.a = accessToken;
    }
}
