/*
 * Stand-in for AndroidX RecyclerView: a vertical list or grid that creates and binds an item view
 * for each adapter position as the visible window reaches it, scrolls by drag or scrollBy, and draws
 * its item decorations. `a(decoration)` adds a decoration.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        layout.recyclerView = this;
        requestLayout();
    }

    /**
     * The animator is ignored in this stub, unlike AndroidX, which animates item changes with it.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.attached.remove(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.attached.add(this);
        }
        scrollTo(0, 0);
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    /**
     * This stub drops every item view and rebinds from the first item, unlike AndroidX, which
     * recycles holders through its pool.
     */
    void dataChanged() {
        removeAllViews();
        holders.clear();
        contentHeight = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                ? contentHeight : MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        contentHeight = 0;
        for (ViewHolder holder : holders) {
            place(holder);
        }
        fill(getScrollY() + getHeight());
        if (getScrollY() > Math.max(0, contentHeight - getHeight())) {
            super.scrollTo(0, Math.max(0, contentHeight - getHeight()));
        }
    }

    /** Creates and binds item views until the content reaches bottom or the items run out. */
    private void fill(int bottom) {
        if (adapter == null || layoutManager == null || getWidth() == 0) {
            return;
        }
        int span = layoutManager.spanCount();
        while (holders.size() < adapter.getItemCount() && (contentHeight <= bottom || holders.size() % span != 0)) {
            int position = holders.size();
            // The view type is always 0 here, unlike AndroidX, which passes
            // getItemViewType(position).
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            View child = holder.itemView;
            LayoutParams params = child.getLayoutParams() != null ? child.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            addViewInLayout(child, -1, params, true);
            place(holder);
        }
        invalidate();
    }

    /** Measures a bound item and puts it in its row and column. */
    private void place(ViewHolder holder) {
        int span = layoutManager.spanCount();
        int columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / span;
        int column = holder.position % span;
        int top = column == 0 ? contentHeight : holders.get(holder.position - column).itemView.getTop();
        View child = holder.itemView;
        child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int left = getPaddingLeft() + column * columnWidth;
        child.layout(left, top, left + columnWidth, top + child.getMeasuredHeight());
        contentHeight = Math.max(contentHeight, top + child.getMeasuredHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        fill(y + getHeight());
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            return getScrollY() > 0;
        }
        return getScrollY() + getHeight() < contentHeight
                || (adapter != null && holders.size() < adapter.getItemCount());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Dragging only scrolls here; there is no fling on release, unlike AndroidX.
            scrollBy(0, (int) (lastY - event.getY()));
        }
        lastY = event.getY();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Decorations draw over the items here; AndroidX calls onDraw before the children and
        // onDrawOver after them.
        super.dispatchDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Rebinds every attached list from the adapter's current items. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : attached) {
                recyclerView.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to. */
        public final int c() {
            return position;
        }
    }

    public abstract static class LayoutManager {

        RecyclerView recyclerView;

        abstract int spanCount();
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas canvas, RecyclerView parent) {
        }
    }
}
