/*
 * Stand-in for FirebaseRemoteConfigSettings (obfuscated as c.g.c.m.f_2) and its builder f_2.a_2:
 * developer mode and the minimum fetch interval in seconds.
 */
package c.g.c.m;

public class f_2 {
    final boolean developerMode;
    final long minimumFetchInterval;

    public f_2(a_2 builder, Object unused) {
        this.developerMode = builder.a;
        this.minimumFetchInterval = builder.c_4;
    }

    public boolean a() {
        return developerMode;
    }

    public static class a_2 {
        public boolean a;
        public long c_4;
    }
}
