/*
 * Collects a new game's title, link, thumbnail, description, category and orientation from a form
 * and writes them as a Game record into the games collection. onCreate binds the views, creates a
 * GameDataStore tied to this activity and fills the searchable category spinner from the
 * game_categories array. The array is kept so that onUpload can turn the spinner position back
 * into a category name. Each onStart prepares a refusal dialog with Exit and Request choices and a
 * Loading progress dialog, then passes them with the upload button to
 * GameDataStore.becomePublisher. onUpload checks the four text fields, then writes the record and
 * passes the outcome to UploadCompleteListener.
 */
package in.co.renlefen.main_activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import b.b.a.m;
import b.b.a.n;

import c.g.c.g.g.z;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.ui.listeners.FinishClickListener;
import app.ui.listeners.UploadRequestListener;
import app.gamedetail.UploadCompleteListener;
import app.gamedetail.GameDataStore;
import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;

public class GameUploaderActivity extends n {

    /**
     * The same store serves two jobs: onStart uses it for the publisher check, and onUpload reads
     * its database and activity fields to write the game.
     */
    public GameDataStore uploader;
    public SearchableSpinner categorySpinner;
    public RadioGroup orientationGroup;
    public Button uploadButton;
    /**
     * Holds the same order as the spinner adapter, so a selected position indexes straight into
     * this array.
     */
    public String[] categories;
    public FirebaseAuth auth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_uploader);
        orientationGroup = findViewById(R.id.orientationGroup);
        uploadButton = findViewById(R.id.uploadBtn);
        auth = FirebaseAuth.getInstance();
        uploader = new GameDataStore(this);
        categories = getResources().getStringArray(R.array.game_categories);
        // The adapter is built over the same array that onUpload indexes, which keeps positions
        // and names aligned.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner = findViewById(R.id.searchableSpinner);
        categorySpinner.setTitle(getString(R.string.textCategory));
        categorySpinner.setBackgroundColor(getResources().getColor(R.color.colorMaterialGreen));
        categorySpinner.setPositiveButton("OK");
        categorySpinner.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This dialog is created here but only passed on; becomePublisher decides whether it is
        // shown.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading");
        // The refusal message is set on the builder's fields, along with the Exit label and
        // FinishClickListener and the Request label and UploadRequestListener; r is set to false.
        m.a_2 builder = new m.a_2(this);
        builder.a.h = "You are not authorised to publish games at the moment!";
        DialogInterface.OnClickListener exitListener = new FinishClickListener(this);
        builder.a.i = "Exit";
        builder.a.k = exitListener;
        DialogInterface.OnClickListener requestListener = new UploadRequestListener(this);
        builder.a.l = "Request";
        builder.a.n = requestListener;
        builder.a.r = false;
        m alertDialog = builder.a();
        // The dialog, the upload button and the progress dialog are handed over together, and
        // becomePublisher decides which of them is shown or changed.
        uploader.becomePublisher(alertDialog, uploadButton, progress);
    }

    public void onClose(View view) {
        finish();
    }

    public void onUpload(View view) {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Uploading");
        EditText gameTitle = findViewById(R.id.textGameTitle);
        EditText gameUrl = findViewById(R.id.textGameUrl);
        EditText gameThumb = findViewById(R.id.textGameThumb);
        EditText gameDesc = findViewById(R.id.textGameDescription);
        RadioButton selectedOrientation = findViewById(orientationGroup.getCheckedRadioButtonId());

        // Only the title is lowercased, so "Space Race" is stored as "space race"; the other
        // fields keep their case and are only trimmed.
        String GameTitle = gameTitle.getText().toString().trim().toLowerCase();
        String GameUrl = gameUrl.getText().toString().trim();
        String GameThumb = gameThumb.getText().toString().trim();
        String GameDesc = gameDesc.getText().toString().trim();
        String Category = categories[categorySpinner.getSelectedItemPosition()];
        String Orientation = selectedOrientation.getText().toString().trim();

        // Only the four free-text fields are checked, and each must be non-empty after trimming,
        // so a field of spaces counts as empty; category and orientation are taken as they are.
        if (GameTitle.length() > 0 && GameUrl.length() > 0 && GameThumb.length() > 0 && GameDesc.length() > 0) {
            GameDataStore store = uploader;
            // generate a new document id for the game
            String gameId = store.database.a(store.activity.getString(R.string.db_games)).a(z.a()).c();
            long currentTimeMillis = System.currentTimeMillis();
            // A new game carries the current time in milliseconds, with 0.0F and 0L as its last
            // two values.
            Game game = new Game(gameId, GameTitle, GameUrl, GameThumb, GameDesc, Category, Orientation, currentTimeMillis, 0.0F, 0L);
            // The dialog is shown before the write starts, and UploadCompleteListener is given
            // this same dialog together with the store.
            progress.show();
            store.database.a(store.activity.getString(R.string.db_games)).a(gameId).a(game)
                    .a(new UploadCompleteListener(store, progress));
        } else {
            // Nothing is written when a field is empty; only a short snackbar appears.
            UiHelper.snackbar(this, "One or more text-fields are empty!", Snackbar.LENGTH_SHORT).f();
        }
    }

    /**
     * Returns the activity's FirebaseAuth field to code that holds only the activity.
     */
    public static FirebaseAuth getAuth(GameUploaderActivity activity) {
        return activity.auth;
    }
}
