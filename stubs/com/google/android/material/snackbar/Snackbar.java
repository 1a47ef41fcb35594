/*
 * Stand-in for Material's Snackbar: a bar with a message and an optional action at the bottom of a
 * screen's content. `a(view, text, length)` makes one, `a(text, listener)` sets the action (which
 * also dismisses it), `f()` shows it, replacing the one shown before; it hides itself after its
 * length unless that is LENGTH_INDEFINITE.
 */
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ViewIds;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static Snackbar shown;

    private final ViewGroup parent;
    private final LinearLayout bar;
    private final Button action;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        bar.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(parent.getContext());
        message.setId(ViewIds.snackbar_text);
        message.setTextColor(Color.WHITE);
        message.setText(text);
        message.setPadding(32, 32, 32, 32);
        bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        action = new Button(parent.getContext());
        action.setId(ViewIds.snackbar_action);
        action.setVisibility(View.GONE);
        bar.addView(action);
    }

    public static Snackbar a(View view, CharSequence text, int duration) {
        // The given view itself must be a ViewGroup and becomes the parent; Material instead walks
        // up from the view to a CoordinatorLayout or the window's content frame.
        return new Snackbar((ViewGroup) view, text, duration);
    }

    public Snackbar a(CharSequence text, View.OnClickListener listener) {
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void f() {
        if (shown != null) {
            shown.dismiss();
        }
        shown = this;
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != LENGTH_INDEFINITE) {
            // Any other length, including a positive count of milliseconds, hides after 1500 ms
            // here; Material takes a positive length as the time to show in milliseconds.
            bar.postDelayed(this::dismiss, duration == LENGTH_LONG ? 2750 : 1500);
        }
    }

    private void dismiss() {
        parent.removeView(bar);
        if (shown == this) {
            shown = null;
        }
    }
}
