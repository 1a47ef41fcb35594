/*
 * Stand-in for Firebase Remote Config's ConfigContainer (obfuscated as c.g.a.a.g.i.db): one set of
 * key/value pairs with the time they were fetched.
 */
package c.g.a.a.g.i;

import java.util.Date;
import java.util.Map;

public class db {
    public final Date d;
    public final Map<String, String> values;

    public db(Map<String, String> values, Date fetchTime) {
        this.values = values;
        this.d = fetchTime;
    }
}
