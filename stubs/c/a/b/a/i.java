/*
 * Stand-in for Volley's JsonObjectRequest (obfuscated as c.a.b.a.i): a request whose response body
 * is parsed as a JSON object and handed to its listener, or whose failure goes to its error listener.
 */
package c.a.b.a;

import c.a.b.s;
import c.a.b.x;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public class i {

    /**
     * Only method codes 0 to 3 map to a name here; Volley's Request.Method also defines -1 and 4
     * to 7, which fall outside this array.
     */
    static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final int method;
    public final String url;
    public final JSONObject body;
    private final s.b_2<JSONObject> listener;
    private final s.a_2 errorListener;

    /** method: 0 GET, 1 POST, 2 PUT, 3 DELETE; body may be null. */
    public i(int method, String url, JSONObject body, s.b_2<JSONObject> listener, s.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public JSONObject parse(byte[] data) throws x {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new x(e);
        }
    }

    public void deliver(Executor delivery, JSONObject response) {
        delivery.execute(() -> listener.a(response));
    }

    public void deliverError(Executor delivery, x error) {
        delivery.execute(() -> errorListener.a(error));
    }
}
