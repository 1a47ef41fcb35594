/*
 * Stand-in for Volley's RequestQueue (obfuscated as c.a.b.r): added requests go to the cache
 * dispatcher, which answers fresh ones from the disk cache and hands the rest to the network
 * dispatchers. Building it starts no thread: its owner starts the dispatchers.
 */
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.a.b_2;
import c.a.b.a.e_2;
import c.a.b.a.i;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public class r {

    public final BlockingQueue<i> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<i> d = new LinkedBlockingQueue<>();
    public final e_2 e;
    public final b_2 f;
    /** Delivers responses and errors on the main thread. */
    public final Executor g = new Handler(Looper.getMainLooper())::post;
    public final k[] h = new k[4];
    public d_2 i;

    public r(e_2 cache, b_2 network) {
        e = cache;
        f = network;
    }

    public void a(i request) {
        c.add(request);
    }
}
