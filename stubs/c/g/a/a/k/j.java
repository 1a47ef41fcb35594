/*
 * Stand-in for the Play services TaskExecutors (obfuscated as c.g.a.a.k.j): `a` runs on the main
 * thread.
 */
package c.g.a.a.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
