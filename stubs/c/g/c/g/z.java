/*
 * Stand-in for Firestore's MetadataChanges (obfuscated as c.g.c.g.z): listeners hear of data
 * changes only.
 */
package c.g.c.g;

public enum z { EXCLUDE }
