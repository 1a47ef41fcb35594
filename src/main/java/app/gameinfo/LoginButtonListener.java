/*
 * Opens LoginActivity when the bound view is clicked. The game info activity is not finished, so
 * it stays beneath the login screen.
 */
package app.gameinfo;

import android.content.Intent;
import android.view.View;

import in.co.renlefen.game_play.GameInfoActivity;
import in.co.renlefen.login_and_register.LoginActivity;

public class LoginButtonListener implements View.OnClickListener {
    public final GameInfoActivity activity;

    public LoginButtonListener(GameInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

}
