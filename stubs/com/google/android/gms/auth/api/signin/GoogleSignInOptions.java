/*
 * Stand-in for Play services' GoogleSignInOptions: what a Google sign-in asks for (scopes, an id
 * token, the server client id). `f` is the default, `b_4` the email scope, `a_2` the builder.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInOptions {
    public static final Scope b_4 = new Scope("email");
    /**
     * The default holds only the openid scope in this stub; Play services' DEFAULT_SIGN_IN also
     * asks for the profile scope.
     */
    public static final GoogleSignInOptions f =
            new GoogleSignInOptions(Collections.singleton(new Scope("openid")), false, null);

    public final Set<Scope> scopes;
    public final boolean idTokenRequested;
    public final String serverClientId;

    public GoogleSignInOptions(Set<Scope> scopes, boolean idTokenRequested, String serverClientId) {
        this.scopes = Collections.unmodifiableSet(new HashSet<>(scopes));
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
    }

    /** Builder starting from the given options. */
    public static class a_2 {
        public Set<Scope> a;
        /** Id token requested. */
        public boolean d;
        /** Server client id. */
        public String e;

        public a_2(GoogleSignInOptions options) {
            a = new HashSet<>(options.scopes);
            d = options.idTokenRequested;
            e = options.serverClientId;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(a, d, e);
        }
    }
}
