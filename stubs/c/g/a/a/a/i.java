/*
 * Stand-in for the ads SDK's InterstitialAd (obfuscated as c.g.a.a.a.i), a plain one: the ad in
 * field a loads as soon as it is given a request, and showing it reports at once that it was
 * closed.
 */
package c.g.a.a.a;

import android.content.Context;

public class i {

    public final Ad a = new Ad();
    public String unitId;

    public i(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Whether the ad is loaded. */
    public boolean a() {
        return a.loaded;
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    /** The ad behind the interstitial. */
    public static class Ad {
        boolean loaded;
        b_2 listener;

        /** Loads the ad for a request. */
        public void a(Object request) {
            // Loads at once without calling the listener; the SDK reports a finished load through
            // onAdLoaded.
            loaded = true;
        }

        /** Shows the loaded ad, which is closed at once. */
        public void c() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.a();
                }
            }
        }
    }
}
