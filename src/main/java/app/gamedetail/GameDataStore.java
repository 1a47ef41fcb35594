package app.gamedetail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import c.g.a.a.k.D;
import c.g.c.g.G;

import com.google.firebase.auth.FirebaseAuth;
import com.wang.avi.AVLoadingIndicatorView;

import in.co.renlefen.R;
import in.co.renlefen.data_models.GameCollection;
import in.co.renlefen.data_models.UserRating;

import java.util.Objects;
import java.util.Random;

/**
 * Every user-scoped write and lookup here keys on the signed-in user's id, so each throws
 * NullPointerException before touching the database when nobody is signed in.
 */
public class GameDataStore {

    public Activity activity;
    public com.google.firebase.auth.FirebaseAuth auth;
    public c.g.c.g.q database;


    public void loadRandomRatings(final LinearLayout game_not_found, final b.b.a.m game_execute_ad, final AVLoadingIndicatorView avi) {
        game_not_found.setVisibility(View.GONE);
        avi.show();
        Random random = new Random();
        // Each of these two values falls in 0..5. start_level is the lower bound compared against
        // the rate count, and the query is capped at 10 results.
        int rand_range = random.nextInt(6);

        Random random1 = new Random();
        int start_level = random1.nextInt(6);

        database.a(activity.getString(R.string.db_games))
                .a(c.g.c.g.m.a(activity.getString(R.string.db_rate_count)), c.g.c.g.b.s.a_2.GREATER_THAN_OR_EQUAL, start_level)
                .b(activity.getString(R.string.db_rate_count), rand_range).a(10L).a()
                .a(new RandomGameLoadListener(this, avi, game_not_found, game_execute_ad));
    }

    /**
     * This static entry only forwards to saveRating on the given instance.
     */
    static public void rateGame(GameDataStore obj, final String game_key, final float rating) {
        obj.saveRating(game_key, rating);
    }


    public void saveAge(int age) {
        database.a(activity.getString(R.string.db_users)).a(Objects.requireNonNull(auth.b()).j()).a(activity.getString(R.string.db_age), age);
    }

    public final void saveRating(String game_key, float rating) {
        UserRating rating_obj = new UserRating(game_key, rating);
        database.a(activity.getString(R.string.db_user_rating)).a(Objects.requireNonNull(auth.b()).j())
                .a(activity.getString(R.string.db_games)).a(game_key).a(rating_obj);
    }

    public void saveGameCollection(String game_key, String game_name, String game_icon_url, String category, String game_publisher, final Button save_button) {

        // The timestamp is taken at save time in epoch milliseconds and stored with the entry.
        long upload_in_millis = System.currentTimeMillis();
        GameCollection game_obj_collection = new GameCollection(game_key, game_name, game_icon_url, category, game_publisher, upload_in_millis);
        database.a(activity.getString(R.string.db_game_collection)).a(Objects.requireNonNull(auth.b()).j())
                .a(activity.getString(R.string.db_games)).a(game_key).a(game_obj_collection).a(new CollectionAddListener(this, save_button));
    }


    public GameDataStore(Activity activity) {
        this.activity = activity;
        auth = FirebaseAuth.getInstance();
        database = c.g.c.g.q.b();
    }

    public void loadUserData(final String user_name, String user_phone_or_email, String image_url, boolean is_publisher, final AVLoadingIndicatorView avi) {

        // The id is read once and captured, so the listener works with the user who was signed in
        // when the lookup started.
        final String id = Objects.requireNonNull(auth.b()).j();

        database.a(activity.getString(R.string.db_users)).a(activity.getString(R.string.db_user_id), id)
                .a().a(new UserRegistrationListener(this, id, user_name, image_url, user_phone_or_email, is_publisher, avi));
    }


    public void becomePublisher(final b.b.a.m app_rating, final Button publisher_btn, final ProgressDialog progressDialog) {
        progressDialog.show();
        // The button is dimmed and disabled before the request so it can't be pressed again while
        // the request runs.
        publisher_btn.setAlpha(0.5f);
        publisher_btn.setEnabled(false);
        String current_user_id = Objects.requireNonNull(auth.b()).j();
        c.g.a.a.k.h<G> task = database.a(activity.getString(R.string.db_users)).a(activity.getString(R.string.db_user_id), current_user_id)
                .a(activity.getString(R.string.db_is_publisher), true).a();
        // Success and failure get separate listeners, and both receive the progress dialog shown
        // above.
        task.a(new ProfileCheckListener(this, progressDialog, app_rating, publisher_btn));
        ((D) task).a(c.g.a.a.k.j.a, new UserCheckFailureListener(this, progressDialog, app_rating));

    }

}
