/*
 * Stand-in for AndroidX ArchTaskExecutor (obfuscated as b.c.a.a.c): `c` runs on the main thread,
 * `c()` is the shared background (I/O) executor, one thread that runs its work in order.
 */
package b.c.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

public class c_2 {

    public static final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * One thread here, so disk work runs in order; AndroidX's default uses a pool of threads.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor c() {
        return IO;
    }
}
