/*
 * Runs the wrapped kit's work off the calling thread at HIGH priority. It returns o.e()'s result,
 * or null when c() is true. Each run builds a B from the kit's f() name plus "doInBackground",
 * calls its a() before the work and its b() after.
 */
package e.a.a.a;

import e.a.a.a.a.b.B;

public class l<Result> extends e.a.a.a.a.c.l<Void, Void, Result> {
    public final m<Result> o;

    public l(m<Result> kit) {
        this.o = kit;
    }

    public final B a(String name) {
        B trace = new B(this.o.f() + '.' + name, "KitInitialization");
        trace.a();
        return trace;
    }

    @Override
    public e.a.a.a.a.c.j g() {
        return e.a.a.a.a.c.j.HIGH;
    }

    @Override
    public Result a(Void... params) {
        Result kitResult = null;
        B trace = a("doInBackground");
        // When c() returns true, o.e() is skipped and null is returned, but trace.b() still runs.
        if (!c()) {
            kitResult = this.o.e();
        }
        trace.b();
        return kitResult;
    }
}
