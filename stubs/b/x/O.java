/*
 * Stand-in for Play services' Preconditions and ApiExceptionUtil helpers (obfuscated as b.x.O):
 * argument checks, and the ApiException for a Status.
 */
package b.x;

import android.text.TextUtils;

import c.g.a.a.d.a.b_2;

import com.google.android.gms.common.api.Status;

public final class O {

    /** Returns the string; throws when it is null or empty. */
    public static String c(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void a(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Returns the reference; throws when it is null. */
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Always a new b_2 here; Play services gives a ResolvableApiException when the status has a
     * resolution.
     */
    public static b_2 a(Status status) {
        return new b_2(status);
    }
}
