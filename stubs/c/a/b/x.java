/*
 * Stand-in for Volley's VolleyError (obfuscated as c.a.b.x): why a request failed (no connection,
 * an HTTP error status or a response that could not be parsed).
 */
package c.a.b;

/**
 * Carries no network response, unlike Volley's VolleyError.
 */
public class x extends Exception {

    public x(String message) {
        super(message);
    }

    public x(Throwable cause) {
        super(cause);
    }
}
