/*
 * Stand-in for Firestore's Util (obfuscated as c.g.c.g.g.z): `a()` a new random 20-character
 * document id.
 */
package c.g.c.g.g;

import java.security.SecureRandom;

public final class z {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String a() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return id.toString();
    }
}
