/*
 * Wraps the database and auth handles to read and write game, rating, collection and user records,
 * with paths built from string resources. Each write or lookup keys its user path on the id read
 * through auth.b().j(), and wrapping that call in requireNonNull makes every such method throw
 * NullPointerException when auth.b() returns null. Query results are not handled here; each method
 * hands its UI views to a listener class (RandomGameLoadListener, CollectionAddListener,
 * UserRegistrationListener, ProfileCheckListener) that gets the result later.
 */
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

public class GameDataStore {

    public Activity activity;
    public com.google.firebase.auth.FirebaseAuth auth;
    public c.g.c.g.q database;


    /**
     * The container is hidden and the loader shown before the query starts, and all three views go
     * to RandomGameLoadListener, which gets the result.
     */
    public void loadRandomGame(final LinearLayout container, final b.b.a.m dialog, final AVLoadingIndicatorView loader) {
        container.setVisibility(View.GONE);
        loader.show();
        Random random = new Random();
        // nextInt(6) gives 0 to 5, as does start_level below, so the query filters rate counts at
        // or above a random level from 0 to 5. For example, start_level 3 keeps only entries with
        // db_rate_count of 3 or more.
        int rand_range = random.nextInt(6);

        Random random1 = new Random();
        int start_level = random1.nextInt(6);

        database.a(activity.getString(R.string.db_games))
                .a(c.g.c.g.m.a(activity.getString(R.string.db_rate_count)), c.g.c.g.b.s.a_2.GREATER_THAN_OR_EQUAL, start_level)
                .b(activity.getString(R.string.db_rate_count), rand_range).a(10L).a()
                .a(new RandomGameLoadListener(this, loader, container, dialog));
    }

    /**
     * Static entry point that only delegates to saveRating on the given store.
     */
    static public void rateGame(GameDataStore store, final String game_key, final float rating) {
        store.saveRating(game_key, rating);
    }


    public void saveAge(int age) {
        database.a(activity.getString(R.string.db_users)).a(Objects.requireNonNull(auth.b()).j()).a(activity.getString(R.string.db_age), age);
    }

    /**
     * The rating is stored under the user id and then the game key, so rating the same game again
     * writes to the same path.
     */
    public final void saveRating(String game_key, float rating) {
        UserRating userRating = new UserRating(game_key, rating);
        database.a(activity.getString(R.string.db_user_rating)).a(Objects.requireNonNull(auth.b()).j())
                .a(activity.getString(R.string.db_games)).a(game_key).a(userRating);
    }

    public void saveGameCollection(String game_key, String game_name, String game_icon_url, String category, String game_publisher, final Button save_button) {

        // The save time is taken here and stored inside the GameCollection object.
        long upload_in_millis = System.currentTimeMillis();
        GameCollection game_obj_collection = new GameCollection(game_key, game_name, game_icon_url, category, game_publisher, upload_in_millis);
        database.a(activity.getString(R.string.db_game_collection)).a(Objects.requireNonNull(auth.b()).j())
                .a(activity.getString(R.string.db_games)).a(game_key).a(game_obj_collection).a(new CollectionAddListener(this, save_button));
    }


    /**
     * The auth and database handles are set once here, and every other method uses them.
     */
    public GameDataStore(Activity activity) {
        this.activity = activity;
        auth = FirebaseAuth.getInstance();
        database = c.g.c.g.q.b();
    }

    public void loadUserData(final String user_name, String user_phone_or_email, String image_url, boolean is_publisher, final AVLoadingIndicatorView avi) {

        final String id = Objects.requireNonNull(auth.b()).j();

        database.a(activity.getString(R.string.db_users)).a(activity.getString(R.string.db_user_id), id)
                .a().a(new UserRegistrationListener(this, id, user_name, image_url, user_phone_or_email, is_publisher, avi));
    }


    /**
     * The button is dimmed to half alpha and disabled, and the progress dialog is shown, before
     * the query runs, so a second tap cannot start a second request.
     */
    public void becomePublisher(final b.b.a.m alertDialog, final Button publisher_btn, final ProgressDialog progressDialog) {
        progressDialog.show();
        publisher_btn.setAlpha(0.5f);
        publisher_btn.setEnabled(false);
        String current_user_id = Objects.requireNonNull(auth.b()).j();
        c.g.a.a.k.h<G> task = database.a(activity.getString(R.string.db_users)).a(activity.getString(R.string.db_user_id), current_user_id)
                .a(activity.getString(R.string.db_is_publisher), true).a();
        // Both listeners go on the same task: ProfileCheckListener through a(), and
        // UserCheckFailureListener through the D cast together with c.g.a.a.k.j.a.
        task.a(new ProfileCheckListener(this, progressDialog, alertDialog, publisher_btn));
        ((D) task).a(c.g.a.a.k.j.a, new UserCheckFailureListener(this, progressDialog, alertDialog));

    }

}
