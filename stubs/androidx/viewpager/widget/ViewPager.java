/*
 * Stand-in for AndroidX ViewPager: shows the current page of its adapter and keeps the pages
 * within the offscreen limit created.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.function.IntConsumer;

import b.m.a.A;

public class ViewPager extends FrameLayout {

    private A adapter;
    private int current;
    private int offscreenLimit = 1;
    private final SparseArray<View> pages = new SparseArray<>();
    private IntConsumer pageListener;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * There is no minimum here; AndroidX raises a limit below 1 to 1.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = limit;
        populate();
    }

    public void setAdapter(A pagerAdapter) {
        adapter = pagerAdapter;
        current = 0;
        pages.clear();
        removeAllViews();
        populate();
    }

    public A getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        populate();
        if (pageListener != null) {
            pageListener.accept(item);
        }
    }

    /** Tells the listener (the tab strip) of each page change. */
    public void setPageListener(IntConsumer listener) {
        pageListener = listener;
    }

    /**
     * Pages beyond the limit are only hidden here, never destroyed, unlike AndroidX, which
     * destroys them through the adapter.
     */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int last = Math.min(adapter.a() - 1, current + offscreenLimit);
        for (int i = Math.max(0, current - offscreenLimit); i <= last; i++) {
            if (pages.get(i) == null) {
                pages.put(i, adapter.instantiateItem(this, i));
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setVisibility(pages.keyAt(i) == current ? VISIBLE : GONE);
        }
    }
}
