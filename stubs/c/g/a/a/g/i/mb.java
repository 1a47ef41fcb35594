/*
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler (obfuscated as c.g.a.a.g.i.mb):
 * reads values from the active and defaults caches, and the patterns for true and false strings.
 */
package c.g.a.a.g.i;

import java.util.regex.Pattern;

public class mb {
    public static final Pattern a = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern b = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Za c;
    public final Za d;

    public mb(Za active, Za defaults) {
        this.c = active;
        this.d = defaults;
    }

    /** The value as a number, or null when absent or not a number. */
    public static Double a(Za cache, String key) {
        String value = a(cache, key, "Double");
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The value as a string, or null when absent; type names what the caller will read it as. */
    public static String a(Za cache, String key, String type) {
        db container = cache.a(5L);
        return container == null ? null : container.values.get(key);
    }
}
