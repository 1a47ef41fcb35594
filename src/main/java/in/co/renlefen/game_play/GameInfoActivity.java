package in.co.renlefen.game_play;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import b.b.a.n;

import c.c.a.c_2;
import c.g.a.a.k.D;
import c.g.a.a.k.h;
import c.g.a.a.k.j;
import c.g.c.g.G;
import c.g.c.g.q;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import app.gamedetail.CollectionRemoveListener;
import app.gamedetail.GameDataStore;
import app.gameinfo.CollectionStateListener;
import app.gameinfo.LoginButtonListener;
import app.gameinfo.RatingButtonListener;
import app.gameinfo.RatingFailureListener;
import app.util.UiHelper;

import in.co.renlefen.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

/**
 *
 * {@link GameInfoActivity} is a {@link n}
 * that provides details about a {@link in.co.renlefen.data_models.Game} and
 * fires an {@link Intent} to play the Game in a WebView in another Activity for more
 * information on the Game playing code refer to {@link GamePlayActivity}.
 *
 */

public class GameInfoActivity extends n{

    public q firestore;
    public FirebaseAuth auth;
    public GameDataStore userDataStore;
    public Button actionButton;
    public TextView rateButton;

    public ProgressDialog progressDialog;

    public String gameId;
    public String gameUrl;
    public String title;
    public String category;
    public String orientation;
    public String imageUrl;

    public String description;
    public float rating;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //Inflate the layout
        setContentView(R.layout.activity_game_info);

        //Initialise Firestore, Auth, DataStore and Progress Dialog
        firestore = q.b();
        auth = FirebaseAuth.getInstance();
        userDataStore = new GameDataStore(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");

        //Retrieve the intent to load data
        Intent intent = getIntent();
        gameId = intent.getStringExtra(getString(R.string.flag_game_id));
        gameUrl = intent.getStringExtra(getString(R.string.flag_game_url));
        imageUrl = intent.getStringExtra(getString(R.string.flag_image_url));
        orientation = intent.getStringExtra(getString(R.string.flag_game_orientation));
        title = intent.getStringExtra(getString(R.string.flag_game_title));
        category = intent.getStringExtra(getString(R.string.flag_game_category));
        // The rating is 0.0 when the extra is missing.
        rating = intent.getFloatExtra(getString(R.string.flag_game_rating), 0.0f);
        description = intent.getStringExtra(getString(R.string.flag_game_description));

        //Initialise components
        rateButton = findViewById(R.id.rateBtn);
        actionButton = findViewById(R.id.btnAction);
        actionButton.setEnabled(false);
        actionButton.setTag(getString(R.string.flag_btn_non_null));

        ImageView imageView = findViewById(R.id.gameIcon);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        TextView textTitle = findViewById(R.id.textTitle);
        TextView textRating = findViewById(R.id.textRating);
        TextView textDescription = findViewById(R.id.textGameDescription);
        TextView textCategory = findViewById(R.id.textCategory);

        //Set the retrieved values to the components
        textTitle.setText(UiHelper.capitalizeWords(title));
        textCategory.setText(category);
        // rating with one decimal place
        textRating.setText(String.valueOf(Float.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(rating))));
        textDescription.setText(description);
        ratingBar.setRating(rating);

        //Load the gameIcon
        c_2.c(this)
                .a(this)
                .a(imageUrl)
                .a(R.drawable.com_facebook_profile_picture_blank_square)
                .a(imageView);

        //Open the Rating Dialog on click of Rating Button
        rateButton.setOnClickListener(new RatingButtonListener(this));
    }

    /**
     * This method is executed when the {@link Button} actionButton is clicked.
     * It is set as an onclick listener in the Layout File and provides two functionalities :
     * 1. When in not logged in state it provides with an option to log in.
     * 2. When user is logged in the button toggles between Add to Collection and Remove From Collection
     *    functionalities.
     *
     * @param view {@link View} object calling this method
     */

    public void buttonActionCollection(View view) {

        /*
         * The button Tag is the null flag when no user is logged in.
         */
        if(getString(R.string.flag_btn_non_null).equals(actionButton.getTag())) {

            /*
             * Determine which is the true button label by comparing the current Text in the button.
             */
            if (actionButton.getText().toString().equalsIgnoreCase(getString(R.string.textAddToCollection))) {

                userDataStore.saveGameCollection(
                        gameId, title,
                        gameUrl, imageUrl,
                        orientation,
                        actionButton
                );

            } else {

                GameDataStore dataStore = userDataStore;
                // remove the game from the user's collection
                dataStore.database.a(dataStore.activity.getString(R.string.db_game_collection))
                        .a(Objects.requireNonNull(dataStore.auth.b()).j())
                        .a(dataStore.activity.getString(R.string.db_games))
                        .a(gameId)
                        .a()
                        .a(new CollectionRemoveListener(dataStore, actionButton));
            }
        }

        /*
         * If the user has not logged in or logged in as guest. Inform the user by showing a
         * SnackBar with a Login Button. The Button Action is attached in the LoginButtonListener.
         */
        else {

            Snackbar snackbar = UiHelper.snackbar(this, "Please login to continue", Snackbar.LENGTH_LONG);

            snackbar.a("Login", new LoginButtonListener(this));

            snackbar.f();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        /*
         * If not in guest mode then and then only retrieve user collection.
         */
        if(auth.b() != null) {

            if(rateButton.getVisibility() != View.VISIBLE)
                rateButton.setVisibility(View.VISIBLE);

            // A guest start may have swapped the tag to the null flag; a signed-in user gets the
            // non-null flag back.
            actionButton.setTag(getString(R.string.flag_btn_non_null));

            // check whether the game is already in the user's collection
            h<G> collectionTask = firestore.a(getString(R.string.db_game_collection))
                    .a(Objects.requireNonNull(auth.b()).j())
                    .a(getString(R.string.db_games))
                    .a(getString(R.string.db_game_id), gameId)
                    .a();
            collectionTask.a(new CollectionStateListener(this));
            ((D) collectionTask).a(j.a, new RatingFailureListener(this));
        }

        /*
         * if in Guest mode, then it means user has not logged in. Enable the button with null
         * flag Tag.
         */
        else {
            if(rateButton.getVisibility() == View.VISIBLE)
                rateButton.setVisibility(View.GONE);

            actionButton.setEnabled(true);
            actionButton.setTag(getString(R.string.flag_btn_null));
        }
    }

    /**
     * Finish the Activity on touch of the Back Button in the UI. It is set as an onclick listener
     * in the Layout File.
     *
     * @param view {@link View} object calling this method
     */

    public void onBackPressed(View view) {
        finish();
    }

    /**
     * Start the GamePlayActivity. This method is executed on the Play Button Click. It is set as
     * an onclick listener in the Layout File.
     *
     * @param view {@link View} object calling this method
     */

    public void onPlay(View view) {

        Intent intent = new Intent(this, GamePlayActivity.class);
        intent.putExtra(getString(R.string.flag_game_url), gameUrl);
        intent.putExtra(getString(R.string.flag_game_orientation), orientation);
        startActivity(intent);
    }

    public static ProgressDialog getProgressDialog(GameInfoActivity gameInfoActivity) {
        return gameInfoActivity.progressDialog;
    }

    public static FirebaseAuth getAuth(GameInfoActivity gameInfoActivity) {
        return gameInfoActivity.auth;
    }

    public static String getGameId(GameInfoActivity gameInfoActivity) {
        return gameInfoActivity.gameId;
    }

    public static q getFirestore(GameInfoActivity gameInfoActivity) {
        return gameInfoActivity.firestore;
    }

    public static GameDataStore getUserDataStore(GameInfoActivity gameInfoActivity) {
        return gameInfoActivity.userDataStore;
    }

    public static Button getActionButton(GameInfoActivity gameInfoActivity) {
        return gameInfoActivity.actionButton;
    }
}
