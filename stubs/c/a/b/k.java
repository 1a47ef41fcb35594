/*
 * Stand-in for Volley's NetworkDispatcher (obfuscated as c.a.b.k): a thread performing queued
 * requests over the network, caching fresh responses and delivering the result or the error.
 */
package c.a.b;

import c.a.b.a.b_2;
import c.a.b.a.e_2;
import c.a.b.a.i;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;

public class k extends Thread {

    /** Quit flag: the thread ends when interrupted while it is set. */
    public volatile boolean e;
    private final BlockingQueue<i> queue;
    private final b_2 network;
    private final e_2 cache;
    private final Executor delivery;

    public k(BlockingQueue<i> queue, b_2 network, e_2 cache, Executor delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            i request;
            try {
                request = queue.take();
            } catch (InterruptedException interrupted) {
                if (e) {
                    return;
                }
                continue;
            }
            try {
                e_2.Entry response = network.a(request);
                request.deliver(delivery, request.parse(response.data));
                // Only a still-fresh response is cached, and only after delivery; Volley's
                // NetworkDispatcher puts the cache entry first, whenever the request should be
                // cached.
                if (response.fresh()) {
                    cache.put(request.url, response);
                }
            } catch (x error) {
                request.deliverError(delivery, error);
            }
        }
    }
}
