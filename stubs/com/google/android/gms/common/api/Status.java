/*
 * Stand-in for Play services' Status: a status code (0 is success) with a message.
 */
package com.google.android.gms.common.api;

public final class Status {
    /** An internal error. */
    public static final Status b_4 = new Status(8, "Internal error");

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** True on success. */
    public boolean g() {
        // Only code 0 counts as success here; Play services' isSuccess also counts negative codes.
        return code == 0;
    }
}
