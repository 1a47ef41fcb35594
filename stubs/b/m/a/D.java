/*
 * Stand-in for AndroidX FragmentTransaction (obfuscated as b.m.a.D): `a(containerId, fragment, tag,
 * op)` adds (op 1) or replaces (op 2) a fragment in a container, `a()` commits.
 */
package b.m.a;

import java.util.ArrayList;
import java.util.List;

public class D {

    private final n manager;
    private final List<Runnable> ops = new ArrayList<>();

    D(n manager) {
        this.manager = manager;
    }

    public D a(int containerViewId, h fragment, String tag, int op) {
        ops.add(() -> {
            if (op == 2) {
                manager.replace(manager.container(containerViewId), fragment);
            } else {
                manager.add(manager.container(containerViewId), fragment);
            }
        });
        return this;
    }

    /**
     * Runs now and returns 0; AndroidX posts the commit and returns -1 without a back stack.
     */
    public int a() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        return 0;
    }
}
