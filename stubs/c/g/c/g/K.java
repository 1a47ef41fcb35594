/*
 * Stand-in for Firestore's Source (obfuscated as c.g.c.g.K): where reads come from; the in-memory
 * store has one source.
 */
package c.g.c.g;

/**
 * Only DEFAULT exists here; Firestore's Source also has SERVER and CACHE.
 */
public enum K { DEFAULT }
