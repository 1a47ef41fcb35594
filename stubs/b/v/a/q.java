/*
 * Stand-in for AndroidX DividerItemDecoration (obfuscated as b.v.a.q): a thin line under each item.
 */
package b.v.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class q extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    /**
     * Ignores orientation and the theme's divider; AndroidX uses both.
     */
    public q(Context context, int orientation) {
        paint.setColor(Color.LTGRAY);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
        }
    }
}
