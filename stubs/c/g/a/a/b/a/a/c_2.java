/*
 * Stand-in for Play services' GoogleSignInResult (obfuscated as c.g.a.a.b.a.a.c): the status of a
 * Google sign-in and its account (null unless it succeeded).
 */
package c.g.a.a.b.a.a;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class c_2 {
    private final Status status;
    private final GoogleSignInAccount account;

    public c_2(Status status, GoogleSignInAccount account) {
        this.status = status;
        this.account = account;
    }

    public Status c() {
        return status;
    }

    public GoogleSignInAccount a() {
        return account;
    }
}
