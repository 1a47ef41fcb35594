/*
 * Subclass of a_2 whose attribute-taking constructors pass b_2.facebook and c_2.fb_logo to the
 * parent constructor.
 */
package com.torviro.loginbuttons;

import android.content.Context;
import android.util.AttributeSet;

import c.j.a.a_2;
import c.j.a.b_2;
import c.j.a.c_2;

/**
 * LoginButton for Facebook
 */
public class FacebookButton extends a_2 {

    /**
     * Only the context is forwarded here, so neither b_2 nor c_2 values reach a_2.
     */
    public FacebookButton(Context context) {
        super(context);
    }

    public FacebookButton(Context context, AttributeSet attrs) {
        super(context, attrs, b_2.facebook, c_2.fb_logo);
    }

    public FacebookButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, b_2.facebook, c_2.fb_logo);
    }
}
