/*
 * Stand-in for Play services' ApiException (obfuscated as c.g.a.a.d.a.b): a failed call's Status,
 * with the message "<code>: <status message>".
 */
package c.g.a.a.d.a;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
