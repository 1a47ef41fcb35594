/*
 * Keeps one app-wide request queue in a static instance. The first getInstance call builds it with
 * a disk cache under the app cache directory's "volley" folder. It starts one dispatcher thread in
 * queue.i and one for each slot of queue.h.
 */
package app.gamedetail;

import android.content.Context;

import java.io.File;

public class VolleyRequestQueue {

    static public VolleyRequestQueue instance;
    public Context context;
    public c.a.b.r requestQueue;

    public c.a.b.r getRequestQueue() {
        if (requestQueue == null) {
            // The queue and its cache are built from the application context, not the context
            // passed in.
            final Context appContext = context.getApplicationContext();
            final c.a.b.a.b_2 network = new c.a.b.a.b_2(new c.a.b.a.h());
            c.a.b.r queue = new c.a.b.r(new c.a.b.a.e_2(new File(appContext.getCacheDir(), "volley")), network);

            // stop any running dispatchers before starting new ones
            c.a.b.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.b();
            }
            for (c.a.b.k networkDispatcher : queue.h) {
                if (networkDispatcher != null) {
                    networkDispatcher.e = true;
                    networkDispatcher.interrupt();
                }
            }
            queue.i = new c.a.b.d_2(queue.c, queue.d, queue.e, queue.g);
            queue.i.start();
            // One thread is started for each slot of queue.h, so the array length set by the
            // queue's constructor fixes the thread count.
            for (int i = 0; i < queue.h.length; i++) {
                c.a.b.k networkDispatcher = new c.a.b.k(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = networkDispatcher;
                networkDispatcher.start();
            }
            requestQueue = queue;
        }


        return requestQueue;
    }


    public VolleyRequestQueue(Context context) {
        this.context = context;
        // The constructor builds the queue at once, so getRequestQueue later returns it without
        // building another.
        requestQueue = getRequestQueue();
    }

    /**
     * synchronized, so concurrent first calls create only one instance. Later calls ignore their
     * context argument and return the first instance.
     */
    public static synchronized VolleyRequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyRequestQueue(context);
        }
        return instance;
    }


}
