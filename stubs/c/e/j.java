/*
 * Stand-in for the Facebook SDK's CallbackManager (obfuscated as c.e.j); c.e.d.l implements it.
 */
package c.e;

public interface j {
}
