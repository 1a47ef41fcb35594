/*
 * Stand-in for Fabric's Priority (obfuscated as e.a.a.a.a.c.j), lowest first.
 */
package e.a.a.a.a.c;

public enum j {
    LOW, NORMAL, HIGH, IMMEDIATE
}
