/*
 * Stand-in for Volley's BasicNetwork (obfuscated as c.a.b.a.b_2): performs a request over the
 * HTTP stack and returns its body with the freshness its Cache-Control header gives; a failed
 * connection or a status outside 2xx is an error.
 */
package c.a.b.a;

import c.a.b.x;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class b_2 {

    private final h stack;

    public b_2(h stack) {
        this.stack = stack;
    }

    public e_2.Entry a(i request) throws x {
        HttpURLConnection connection = null;
        try {
            connection = stack.a(request);
            int status = connection.getResponseCode();
            // There is no 304 or retry handling here; Volley serves a 304 from the cache entry and
            // retries per the request's retry policy.
            if (status < 200 || status > 299) {
                throw new x("HTTP " + status + " for " + request.url);
            }
            byte[] data;
            try (InputStream in = connection.getInputStream()) {
                data = in.readAllBytes();
            }
            return new e_2.Entry(data, expiry(connection.getHeaderField("Cache-Control")));
        } catch (IOException e) {
            throw new x(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Time until which the response is fresh: now + max-age, or 0 with no-cache, no-store or none. */
    static long expiry(String cacheControl) {
        // Expires and stale-while-revalidate are ignored here, unlike Volley's header parser.
        long maxAge = 0;
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim().toLowerCase();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return 0;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                        maxAge = 0;
                    }
                }
            }
        }
        return maxAge > 0 ? System.currentTimeMillis() + maxAge * 1000 : 0;
    }
}
