/*
 * Stand-in for the login-buttons library's logo ids (obfuscated as c.j.a.c): the app's drawables.
 */
package c.j.a;

import in.co.renlefen.R;

public final class c_2 {
    public static final int fb_logo = R.drawable.fb_logo;
    public static final int google_logo = R.drawable.google_logo;
}
