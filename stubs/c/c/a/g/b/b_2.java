/*
 * Stand-in for Glide's Transition (obfuscated as c.c.a.g.b.b); no transition is applied.
 */
package c.c.a.g.b;

public interface b_2 {
}
