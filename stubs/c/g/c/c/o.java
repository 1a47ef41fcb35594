/*
 * Stand-in for Firebase Auth's FirebaseUser (obfuscated as c.g.c.c.o): the signed-in user read from
 * the token's claims.
 */
package c.g.c.c;

import android.net.Uri;

public class o {
    private final String uid;
    private final String name;
    private final String email;
    private final Uri photo;

    public o(String uid, String name, String email, Uri photo) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.photo = photo;
    }

    /** Display name. */
    public String g() {
        return name;
    }

    public String h() {
        return email;
    }

    /** Photo URL, or null. */
    public Uri i() {
        return photo;
    }

    public String j() {
        return uid;
    }
}
