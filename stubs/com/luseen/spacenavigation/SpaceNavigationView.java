/*
 * Stand-in for the SpaceNavigationView bottom bar: its items on both sides of a centre button
 * (DrawableIds.near_me), built on the app's app.resources.SpaceNav* click, long-click and layout
 * listeners and ViewIds. `a(item)` adds an item, `a(Bundle)` / `b(Bundle)` restore and save the
 * selected item. The statics are what those listeners reach: `a(view)` the click listener,
 * `b(view)` whether the centre can be selected, `a(view, index)` selects an item (-1 the centre),
 * `c(view)` a long press on the centre, `c(view, index)` one on an item (nothing is registered for
 * either).
 */
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableIds;
import app.resources.SpaceNavClickListener;
import app.resources.SpaceNavItemClickListener;
import app.resources.SpaceNavItemLongClickListener;
import app.resources.SpaceNavLayoutRunnable;
import app.resources.SpaceNavLongClickListener;
import app.resources.ViewIds;
import app.resources.p;

public class SpaceNavigationView extends LinearLayout {

    private static final String SELECTED = "currentItem";

    private final List<c.h.a.j> items = new ArrayList<>();
    private final List<LinearLayout> itemViews = new ArrayList<>();
    private p listener;
    private int selected;
    private final boolean centreSelectable = false;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void a(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selected = savedInstanceState.getInt(SELECTED, 0);
            build();
        }
    }

    public void b(Bundle outState) {
        outState.putInt(SELECTED, selected);
    }

    public void a(c.h.a.j item) {
        items.add(item);
        build();
    }

    public void setSpaceOnClickListener(p clickListener) {
        listener = clickListener;
    }

    public static p a(SpaceNavigationView view) {
        return view.listener;
    }

    public static boolean b(SpaceNavigationView view) {
        return view.centreSelectable;
    }

    public static void a(SpaceNavigationView view, int index) {
        if (index == view.selected) {
            if (view.listener != null && index >= 0) {
                view.listener.b(index, view.items.get(index).name);
            }
            return;
        }
        view.selected = index;
        view.mark();
        if (view.listener != null && index >= 0) {
            view.listener.a(index, view.items.get(index).name);
        }
    }

    public static void c(SpaceNavigationView view) {
    }

    public static void c(SpaceNavigationView view, int index) {
    }

    private void build() {
        removeAllViews();
        itemViews.clear();
        for (int i = 0; i < items.size(); i++) {
            if (i == (items.size() + 1) / 2) {
                addCentre();
            }
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setId(ViewIds.space_icon);
            icon.setImageResource(items.get(i).icon);
            itemView.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView text = new TextView(getContext());
            text.setId(ViewIds.space_text);
            text.setText(items.get(i).name);
            itemView.addView(text);
            itemView.setOnClickListener(new SpaceNavItemClickListener(this, i));
            itemView.setOnLongClickListener(new SpaceNavItemLongClickListener(this, i));
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            itemViews.add(itemView);
        }
        if (items.size() == 1) {
            addCentre();
        }
        mark();
        post(new SpaceNavLayoutRunnable(this));
    }

    private void addCentre() {
        ImageView centre = new ImageView(getContext());
        centre.setImageResource(DrawableIds.near_me);
        centre.setOnClickListener(new SpaceNavClickListener(this));
        centre.setOnLongClickListener(new SpaceNavLongClickListener(this));
        addView(centre, new LayoutParams(dp(48), dp(48)));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The selected item full strength, the others dimmed. */
    private void mark() {
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(i == selected);
            itemViews.get(i).setAlpha(i == selected ? 1f : 0.4f);
            ((TextView) itemViews.get(i).findViewById(ViewIds.space_text))
                    .setTextColor(i == selected ? Color.WHITE : Color.LTGRAY);
        }
    }
}
