/*
 * Stand-in for Volley's HurlStack (obfuscated as c.a.b.a.h): performs a request with
 * HttpURLConnection. Setting volley.host (e.g. http://localhost:8089) replaces the scheme, host
 * and port of every request URL.
 */
package c.a.b.a;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class h {

    /** Sends the request and returns the connection once the response status has arrived. */
    public HttpURLConnection a(i request) throws IOException {
        URL url = new URL(request.url);
        String host = System.getProperty("volley.host");
        if (host != null && !host.isEmpty()) {
            url = new URL(host.replaceAll("/+$", "") + url.getFile());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The timeouts here are fixed at 10 seconds, whereas Volley's HurlStack takes the timeout
        // from the request's retry policy, which is 2.5 seconds by default.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(i.METHODS[request.method]);
        if (request.body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        connection.getResponseCode();
        return connection;
    }
}
