/*
 * Stand-in for Volley's Response (obfuscated as c.a.b.s): here only its two listener interfaces,
 * called on the main thread with a request's result or its error.
 */
package c.a.b;

public final class s {

    private s() {
    }

    /** Receives a parsed response. */
    public interface b_2<T> {
        void a(T response);
    }

    /** Receives the error of a failed request. */
    public interface a_2 {
        void a(x error);
    }
}
