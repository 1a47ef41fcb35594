/*
 * Stand-in for Volley's CacheDispatcher (obfuscated as c.a.b.d_2): a thread answering requests
 * whose cached response is still fresh and passing the others on to the network queue.
 */
package c.a.b;

import c.a.b.a.e_2;
import c.a.b.a.i;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class d_2 extends Thread {

    private final BlockingQueue<i> cacheQueue;
    private final BlockingQueue<i> networkQueue;
    private final e_2 cache;
    private final Executor delivery;
    private volatile boolean quit;

    public d_2(BlockingQueue<i> cacheQueue, BlockingQueue<i> networkQueue, e_2 cache, Executor delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    /** Stops the thread. */
    public void b() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            i request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            e_2.Entry entry = cache.get(request.url);
            // An expired entry goes to the network without being attached to the request; Volley's
            // CacheDispatcher attaches it so the network layer can revalidate the stale response.
            if (entry == null || !entry.fresh()) {
                networkQueue.add(request);
                continue;
            }
            try {
                request.deliver(delivery, request.parse(entry.data));
            } catch (x unreadable) {
                networkQueue.add(request);
            }
        }
    }
}
