/*
 * Starts the rating flow on the game info screen. It inflates the rating dialog layout and shows
 * the progress dialog. It then queries the current user's rating entries for this game and hands
 * the completed task to RatingLoadListener, which builds the add or change dialog and closes the
 * progress dialog.
 */
package app.gameinfo;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import in.co.renlefen.R;
import in.co.renlefen.game_play.GameInfoActivity;

import java.util.Objects;

public class RatingButtonListener implements View.OnClickListener {

    public final GameInfoActivity activity;

    public RatingButtonListener(GameInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        View dialogView=activity.getLayoutInflater().inflate(R.layout.dialog_rating,null);
        final RatingBar ratingBar=dialogView.findViewById(R.id.ratingBar);
        final TextView label=dialogView.findViewById(R.id.textLabel);
        GameInfoActivity.getProgressDialog(activity).show();
        // requireNonNull throws if getAuth(...).b() returns null, so this listener needs a
        // signed-in user.
        String uid= Objects.requireNonNull(GameInfoActivity.getAuth(activity).b()).j();
        GameInfoActivity.getFirestore(activity).a(activity.getString(R.string.db_user_rating)).a(uid)
                .a(activity.getString(R.string.db_games)).a(activity.getString(R.string.db_game_id),
                GameInfoActivity.getGameId(activity)).a().a(new RatingLoadListener(this,label,ratingBar,dialogView));
    }
}
