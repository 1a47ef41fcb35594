/*
 * Stand-in for FirebaseUI's FirestorePagingOptions (obfuscated as c.f.a.b.a.q): the LiveData of
 * paged lists of snapshots and the parser the adapter uses. Owner and diff callback are not used.
 */
package c.f.a.b.a;

import androidx.lifecycle.LiveData;

import c.f.a.b.c_2;
import c.g.c.g.j;

public class q<T> {

    public final LiveData<b.u.q<j>> pagedLists;
    public final c_2<T> parser;

    public q(LiveData<b.u.q<j>> pagedLists, c_2<T> parser, a_2<T> diff, Object owner, Object unused) {
        this.pagedLists = pagedLists;
        this.parser = parser;
    }
}
