/*
 * Opens LoginActivity when clicked, using the MainActivity held by a FragmentTabListener as the
 * launching context instead of keeping its own activity reference.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import in.co.renlefen.login_and_register.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    public final FragmentTabListener host;

    public LoginClickListener(FragmentTabListener fragmentTabListener) {
        this.host = fragmentTabListener;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.activity,
                LoginActivity.class);
        host.activity.startActivity(intent);
    }
}
