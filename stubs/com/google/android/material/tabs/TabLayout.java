/*
 * Stand-in for Material's TabLayout: a row of tabs, one per page of a ViewPager; tapping a tab
 * shows its page and the current page's tab is marked. `c(int)` is a tab, whose `a(text)` sets its
 * text.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < pager.getAdapter().a(); i++) {
            final int page = i;
            // Tabs start with no text in this stub; Material fills each tab from the pager
            // adapter's page title and rebuilds the row when the adapter's data changes.
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setPadding(8, 32, 8, 32);
            view.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(new Tab(view));
        }
        pager.setPageListener(this::select);
        select(pager.getCurrentItem());
    }

    public Tab c(int index) {
        return index < tabs.size() ? tabs.get(index) : null;
    }

    private void select(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            TextView view = tabs.get(i).view;
            view.setSelected(i == index);
            view.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
            view.setAlpha(i == index ? 1f : 0.6f);
        }
    }

    public static class Tab {

        private final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
