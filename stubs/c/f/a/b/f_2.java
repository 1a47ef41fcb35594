/*
 * Stand-in for FirebaseUI's FirestoreRecyclerOptions (obfuscated as c.f.a.b.f): the live array an
 * adapter shows. The owner is not used: the app starts and stops listening itself.
 */
package c.f.a.b;

public class f_2<T> {

    public final d_2<T> snapshots;

    public f_2(d_2<T> snapshots, Object owner, Object unused) {
        this.snapshots = snapshots;
    }
}
