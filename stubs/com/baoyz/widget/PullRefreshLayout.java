/*
 * Stand-in for PullRefreshLayout: a downward pull on its content while that content is at its top
 * shows the refresh mark and calls the listener's `f()`; setRefreshing(false) ends it.
 */
package com.baoyz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullRefreshLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pullDistance;
    private a_2 listener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        pullDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(a_2 refreshListener) {
        listener = refreshListener;
    }

    public void setRefreshing(boolean refresh) {
        refreshing = refresh;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1))) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pulling) {
            pulling = false;
            if (event.getY() - downY > pullDistance) {
                setRefreshing(true);
                if (listener != null) {
                    listener.f();
                }
            }
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing) {
            // A fixed green dot marks the refresh here; the library's layout instead drags its
            // content down during the pull and animates a refresh drawable.
            canvas.drawCircle(getWidth() / 2f, pullDistance / 2, pullDistance / 4, paint);
        }
    }

    public interface a_2 {
        void f();
    }
}
