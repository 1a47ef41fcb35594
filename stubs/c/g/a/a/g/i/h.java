/*
 * Stand-in for the Firebase Remote Config class whose name names its logger (obfuscated as
 * c.g.a.a.g.i.h). The app raises that logger's level in developer mode.
 */
package c.g.a.a.g.i;

public final class h {
}
