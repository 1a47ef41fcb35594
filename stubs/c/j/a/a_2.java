/*
 * Stand-in for the login-buttons library's base button (obfuscated as c.j.a.a): a button in the
 * service's colour with its logo before the text, dimmed while disabled.
 */
package c.j.a;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

public class a_2 extends Button {

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs, int colorRes, int logoRes) {
        super(context, attrs);
        style(colorRes, logoRes);
    }

    public a_2(Context context, AttributeSet attrs, int defStyleAttr, int colorRes, int logoRes) {
        super(context, attrs, defStyleAttr);
        style(colorRes, logoRes);
    }

    private void style(int colorRes, int logoRes) {
        setBackgroundColor(getResources().getColor(colorRes, null));
        setTextColor(Color.WHITE);
        setCompoundDrawablesRelativeWithIntrinsicBounds(logoRes, 0, 0, 0);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
