/*
 * Stand-in for FirebaseUI's paging diff callback (obfuscated as c.f.a.b.a.a): the paged lists here
 * only grow or are replaced, so nothing needs diffing.
 */
package c.f.a.b.a;

import c.f.a.b.c_2;

public class a_2<T> {

    public a_2(c_2<T> parser) {
    }
}
