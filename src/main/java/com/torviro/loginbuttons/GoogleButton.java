/*
 * Subclass of a_2 whose attribute-taking constructors pass b_2.google and c_2.google_logo to the
 * parent constructor.
 */
package com.torviro.loginbuttons;

import android.content.Context;
import android.util.AttributeSet;

import c.j.a.a_2;
import c.j.a.b_2;
import c.j.a.c_2;

/**
 * LoginButton for Google
 */
public class GoogleButton extends a_2 {

    /**
     * Only the context is forwarded here, so neither b_2 nor c_2 values reach a_2.
     */
    public GoogleButton(Context context) {
        super(context);
    }

    public GoogleButton(Context context, AttributeSet attrs) {
        super(context, attrs, b_2.google, c_2.google_logo);
    }

    public GoogleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, b_2.google, c_2.google_logo);
    }
}
