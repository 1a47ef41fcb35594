package c.g.a.a.a;

/**
 * Stand-in for the ads SDK's AdListener (obfuscated as c.g.a.a.a.b_2): a() is called when the ad
 * is closed.
 */
public abstract class b_2 {

    public void a() {
    }
}
