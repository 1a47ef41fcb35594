/*
 * Stand-in for the login-buttons library's colour ids (obfuscated as c.j.a.b): the app's colours.
 */
package c.j.a;

import in.co.renlefen.R;

public final class b_2 {
    public static final int facebook = R.color.facebook;
    public static final int google = R.color.google;
}
