/*
 * Stand-in for the space navigation bar's item (obfuscated as c.h.a.j): a name and an icon.
 */
package c.h.a;

public class j {

    public final String name;
    public final int icon;

    public j(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
