/*
 * Stand-in for Firebase Remote Config's listener after activation (obfuscated as c.g.c.m.h): once
 * the fetched values are written as active, the fetched cache is cleared.
 */
package c.g.c.m;

import c.g.a.a.g.i.db;

public class h implements c.g.a.a.k.c_2<db> {
    private final a_2 config;

    public h(a_2 config) {
        this.config = config;
    }

    @Override
    public void a(c.g.a.a.k.h<db> task) {
        if (task.d()) {
            config.c_4.c(null);
        }
    }
}
