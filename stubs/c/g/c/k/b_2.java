/*
 * Stand-in for Firebase Messaging's RemoteMessage (obfuscated as c.g.c.k.b_2): the data pairs and
 * the optional notification part (title, body, image url) of a received message.
 */
package c.g.c.k;

import java.util.Map;

public class b_2 {
    private final Map<String, String> data;
    private final a_2 notification;

    public b_2(Map<String, String> data, a_2 notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> g() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public a_2 h() {
        return notification;
    }

    public static class a_2 {
        public final String a;
        public final String b;
        public final String c_4;

        public a_2(String title, String body, String imageUrl) {
            this.a = title;
            this.b = body;
            this.c_4 = imageUrl;
        }
    }
}
