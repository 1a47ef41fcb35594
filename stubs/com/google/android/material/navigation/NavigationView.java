/*
 * Stand-in for Material's NavigationView: the drawer's header (headerLayout) above the rows of its
 * menu (menu); a tapped row goes to the item-selected listener. `b(int)` is a header view.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import in.co.renlefen.R;

public class NavigationView extends LinearLayout {

    private final List<View> headers = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int header = values.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        int menuRes = values.getResourceId(R.styleable.NavigationView_menu, 0);
        values.recycle();
        if (header != 0) {
            View headerView = LayoutInflater.from(context).inflate(header, this, false);
            headers.add(headerView);
            addView(headerView);
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                TextView row = new TextView(context);
                row.setText(item.getTitle());
                row.setPadding(48, 36, 48, 36);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setCompoundDrawablePadding(32);
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        // The listener's return value is ignored in this stub; Material marks the
                        // tapped item checked when the listener returns true.
                        listener.onNavigationItemSelected(item);
                    }
                });
                addView(row);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener itemListener) {
        listener = itemListener;
    }

    public View b(int index) {
        return headers.get(index);
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
