/*
 * Stand-in for the Play services OnFailureListener (obfuscated as c.g.a.a.k.d).
 */
package c.g.a.a.k;

public interface d_2 {
    void a(Exception e);
}
