/*
 * Stand-in for Play services' GoogleSignInAccount: the signed-in Google account; `d` its id token.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String d;

    public GoogleSignInAccount(String idToken) {
        this.d = idToken;
    }
}
