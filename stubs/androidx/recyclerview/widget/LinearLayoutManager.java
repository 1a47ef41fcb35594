/*
 * Stand-in for AndroidX LinearLayoutManager: one item per row. `J()` is its orientation.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    private final int orientation;

    /**
     * reverseLayout is ignored here; AndroidX lays the items out in reverse order when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int J() {
        return orientation;
    }

    @Override
    int spanCount() {
        return 1;
    }
}
