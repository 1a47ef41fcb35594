/*
 * Stand-in for the Facebook SDK's login result callback (obfuscated as c.e.e.G): hands the login
 * activity's result to the login manager, which calls the app's callback.
 */
package c.e.e;

import android.content.Intent;

import c.e.d.l;
import c.e.n;

public class G implements l.a_2 {
    private final J manager;
    private final n<L> callback;

    public G(J manager, n<L> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.a(resultCode, data, callback);
    }
}
