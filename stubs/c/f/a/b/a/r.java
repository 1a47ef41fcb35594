/*
 * Stand-in for FirebaseUI's paging LoadingState (obfuscated as c.f.a.b.a.r); the order is the one
 * callers switch on.
 */
package c.f.a.b.a;

public enum r { LOADING_INITIAL, LOADING_MORE, LOADED, FINISHED, ERROR }
