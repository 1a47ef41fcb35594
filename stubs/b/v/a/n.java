/*
 * Stand-in for AndroidX DefaultItemAnimator (obfuscated as b.v.a.n); items appear without animation.
 */
package b.v.a;

import androidx.recyclerview.widget.RecyclerView;

public class n extends RecyclerView.ItemAnimator {
}
