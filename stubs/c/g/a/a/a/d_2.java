/*
 * Stand-in for the ads SDK's AdRequest (obfuscated as c.g.a.a.a.d_2) and its builder d_2.a_2;
 * field a is the request handed to the ad.
 */
package c.g.a.a.a;

public class d_2 {

    public final Object a = new Object();

    public static class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }
}
