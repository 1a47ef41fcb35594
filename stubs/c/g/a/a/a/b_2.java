/*
 * Stand-in for the ads SDK's AdListener (obfuscated as c.g.a.a.a.b_2): a() is called when the ad
 * is closed.
 */
package c.g.a.a.a;

public abstract class b_2 {

    public void a() {
    }
}
