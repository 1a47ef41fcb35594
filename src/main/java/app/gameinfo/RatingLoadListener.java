/*
 * Finishes the flow started by RatingButtonListener by configuring the inflated rating dialog from
 * the query task and showing it. A stored rating pre-fills the bar, switches the label to the
 * change text and wires a Change button to ChangeRatingClickListener with that stored value.
 * Without one, a Continue button is wired to AddRatingClickListener. Both confirm listeners read
 * ratingBar and owner back from this object later, when the user confirms.
 */
package app.gameinfo;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import b.b.a.m;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;
import c.g.c.g.G;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.data_models.UserRating;
import in.co.renlefen.game_play.GameInfoActivity;

import java.util.List;

public class RatingLoadListener implements c_2<G> {

    public final View dialogView;
    public final RatingBar ratingBar;
    public final TextView label;
    public final RatingButtonListener owner;

    public RatingLoadListener(RatingButtonListener owner,TextView label,RatingBar ratingBar,View dialogView)
    {
        this.owner=owner;
        this.label=label;
        this.ratingBar=ratingBar;
        this.dialogView=dialogView;
    }

    @Override
    public void a(h<G> task) {
        // When task.d() is false, the exception from task.a() is shown and the progress dialog is
        // closed before returning, so no rating dialog appears.
        if(!task.d()){
            UiHelper.snackbar(owner.activity,"Error!! "+task.a().getLocalizedMessage(), Snackbar.LENGTH_SHORT).f();
            GameInfoActivity.getProgressDialog(owner.activity).dismiss();
            return;
        }
        G snapshot= task.b();
        if(snapshot!=null&&!snapshot.isEmpty() ){
            List<UserRating> ratings = snapshot.a(UserRating.class);
            // Only the first entry is used. For example, if it holds 3.5, the bar opens at 3.5 and
            // 3.5 becomes previousRating.
            float gameRating = ratings.get(0).getGame_rating();
            this.label.setText(owner.activity.getString(R.string.textChangeRating));
            this.ratingBar.setRating(gameRating);
            m.a_2 builder = new m.a_2(owner.activity);
            builder.a(dialogView);
            ChangeRatingClickListener changeListener = new ChangeRatingClickListener(this,gameRating);
            AlertController.a_2 params = builder.a;
            params.i = "Change";
            params.k = changeListener;
            params.l = "Cancel";
            // Cancel has no listener of its own in either branch.
            params.n = null;
            builder.b();
        }
        else{
            m.a_2 builder = new m.a_2(owner.activity);
            builder.a(dialogView);
            AddRatingClickListener addListener = new AddRatingClickListener(this);
            AlertController.a_2 params = builder.a;
            params.i = "Continue";
            params.k = addListener;
            params.l = "Cancel";
            params.n = null;
            builder.b();
        }
        // close the progress dialog shown by RatingButtonListener
        GameInfoActivity.getProgressDialog(owner.activity).dismiss();
    }
}
