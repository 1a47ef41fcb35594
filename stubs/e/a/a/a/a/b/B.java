/*
 * Stand-in for Fabric's TimingMetric (obfuscated as e.a.a.a.a.b.B): a() starts, b() stops and logs
 * the name and elapsed time under the tag.
 */
package e.a.a.a.a.b;

import android.util.Log;

public class B {
    private final String name;
    private final String tag;
    private long start;

    public B(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public synchronized void a() {
        start = System.nanoTime();
    }

    public synchronized void b() {
        Log.v(tag, name + ": " + (System.nanoTime() - start) / 1000000L + "ms");
    }
}
