/*
 * Pairs a name with an integer count as a serializable value whose public fields stay mutable
 * after construction.
 */
package app.resources;

import java.io.Serializable;

public class NamedCount implements Serializable {
    public String name;
    public int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
