package app.login;

import c.e.e.L;
import c.e.n;

/**
 * Passed with the login manager to the callback manager; it keeps only its owner.
 */
public class FacebookLoginCallback implements n<L> {
    public final FacebookLoginClickListener owner;

    public FacebookLoginCallback(FacebookLoginClickListener owner)
    {
        this.owner=owner;
    }
}
