/*
 * Lets a signed-in user view and edit name, age and gender. onCreate attaches
 * UserProfileLoadListener to the user's document under db_users, keyed by auth.b().j(), and keeps
 * the returned handle in userListener, which onDestroy and signoutUser release. The static setters
 * store the loaded originalName, age and originalGender; saveData compares the form against them,
 * passes on only values that differ, and closes the screen only when both name and age are
 * non-empty.
 */
package in.co.renlefen.login_and_register;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import b.b.a.n;

import c.g.c.g.q;
import c.g.c.g.y;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.gamedetail.GameDataStore;
import app.login.UserProfileLoadListener;
import app.util.UiHelper;

import in.co.renlefen.R;

import java.util.Objects;

/**
 *
 * This is {@link n} for editing the basic details of user.
 */

public class UserProfileActivity extends n {

    public FirebaseAuth auth;
    public GameDataStore userDataStore;
    /**
     * The handle returned when the load listener is attached; both onDestroy and signoutUser call
     * its a() so it does not outlive the screen or the session.
     */
    public y userListener;

    public CircularImageView profileImage;
    public EditText nameField;
    public TextView emailText;
    public EditText ageField;
    public RadioGroup genderGroup;
    public RadioButton maleButton;
    public RadioButton femaleButton;

    /**
     * These three hold the last loaded values that saveData compares against to skip unchanged
     * fields.
     */
    public String originalName;
    public String email;
    public String originalGender;
    /**
     * Starts at 0 until set, so an age field reading "0" before any load counts as unchanged and
     * is not saved.
     */
    public int age;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);

        //Initialize the View objects
        profileImage = findViewById(R.id.profileImage);
        nameField = findViewById(R.id.textName);
        ageField = findViewById(R.id.textAge);
        emailText = findViewById(R.id.textEmail);
        genderGroup = findViewById(R.id.genderGroup);
        maleButton = findViewById(R.id.genderMale);
        femaleButton = findViewById(R.id.genderFemale);

        //Initialize the auth and dataStore objects
        auth = FirebaseAuth.getInstance();
        // requireNonNull makes onCreate throw when auth.b() is null, so the screen needs it
        // non-null from the start.
        userDataStore = new GameDataStore(this);

        /*
         * To initialise the userListener object and load the initial data in the UI snapshotListener
         * is attached to Firestore. Refer to UserProfileLoadListener for more information.
         */

        userListener = q.b().
                a(getString(R.string.db_users))
                .a(Objects.requireNonNull(auth.b()).j())
        .a(new UserProfileLoadListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        /*
         * Show a SnackBar with the login message attached in the Intent extra data, if available.
         */

        String message = getIntent().getStringExtra(getString(R.string.flag_login_msg));

        // A message equal to the msgSignedIn text shows that string, one equal to msgWelcomeBack
        // shows the welcome text, and any other text returns with no snackbar; the extra stays in
        // the Intent, so this repeats on each onStart.
        if(message != null) {
            int messageId = R.string.msgSignedIn;
            if(!message.equals(getString(R.string.msgSignedIn))) {
                messageId = R.string.msgWelcomeBack;
                if(!message.equals(getString(R.string.msgWelcomeBack)))
                    return;
            }
            UiHelper.snackbar(this, getString(messageId), Snackbar.LENGTH_SHORT)
                    .f();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /*
         * Stop listening to Firestore DB changes when the Activity is destroyed.
         */
        if(userListener != null)
            userListener.a();
    }

    /**
     * Finish the Activity on touch of the Back Button in the UI. It is set as an onclick listener
     * in the Layout File.
     *
     * @param view {@link View}
     */

    public void onBackPressed(View view) {
        finish();
    }

    public void signoutUser(View view) {

        // When auth.b() is null nothing happens and the screen stays open; otherwise the listener
        // is released before auth.c() so it stops before the session ends.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if(auth.b() != null) {
            if(userListener != null)
                userListener.a();

            auth.c();
            finish();
        }
    }

    /**
     * This method is used to save the edited values inputted by the user in Firebase.
     * It is set as an onClick listener in XML Layout.
     *
     * @param view {@link View}
     */

    public void saveData(View view) {

        try {
            String name = nameField.getText().toString().trim();
            String ageText = ageField.getText().toString().trim();
            // "none" is kept when no radio button is checked; otherwise the checked button's
            // trimmed label is used.
            String gender = "none";

            int selectedId = genderGroup.getCheckedRadioButtonId();
            if (selectedId != View.NO_ID) {
                RadioButton radioButton = findViewById(selectedId);
                gender = radioButton.getText().toString().trim();
            }

            boolean dataSaved;

            // An empty name marks an error but does not stop the method, so age and gender are
            // still checked and their errors shown together.
            if (name.length() > 0) {
                if(!name.equals(originalName)) {

                    GameDataStore dataStore = userDataStore;
                    dataStore.database.a(dataStore.activity.getString(R.string.db_users))
                            .a(Objects.requireNonNull(dataStore.auth.b()).j())
                            .a(dataStore.activity.getString(R.string.db_username), name);
                }
                dataSaved = true;
            } else {
                nameField.setError("Invalid username");
                dataSaved = false;
            }

            if(ageText.length() > 0) {
                // The comparison is on text: with age 25 loaded, "25" is skipped but "025"
                // differs, parses to 25 and is saved again; text such as "abc" makes parseInt
                // throw into the catch below after the name has already been passed on.
                if(!ageText.equals(String.valueOf(age))) {
                    userDataStore.saveAge(Integer.parseInt(ageText));
                }
            } else {
                ageField.setError("Invalid Age");
                dataSaved = false;
            }

            // Runs even when name or age is invalid; if originalGender is still null,
            // equalsIgnoreCase returns false and the gender is always passed on.
            if(!gender.equalsIgnoreCase(originalGender)) {
                GameDataStore dataStore = userDataStore;
                dataStore.database.a(dataStore.activity.getString(R.string.db_users))
                        .a(Objects.requireNonNull(dataStore.auth.b()).j())
                        .a(dataStore.activity.getString(R.string.db_gender), gender);
            }

            // The screen closes only when both name and age are non-empty; otherwise it stays open
            // with the field errors shown.
            if(dataSaved) {
                Toast.makeText(this, "Details Saved", Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
        } catch (Exception e) {
            // Any failure, such as a non-numeric age, is only logged, so the screen stays open
            // with no message to the user.
            Log.e("ERROR", e.getLocalizedMessage());
        }

    }

    /* Required Getters and Setters*/

    public static int setAge(UserProfileActivity userProfileActivity, int age) {
        // Each setter stores its value and returns it unchanged.
        userProfileActivity.age = age;
        return age;
    }

    public static String getOriginalName(UserProfileActivity userProfileActivity) {
        return userProfileActivity.originalName;
    }

    public static String setOriginalName(UserProfileActivity userProfileActivity, String originalName) {
        userProfileActivity.originalName = originalName;
        return originalName;
    }

    public static String getEmail(UserProfileActivity userProfileActivity) {
        return userProfileActivity.email;
    }

    public static String setEmail(UserProfileActivity userProfileActivity, String email) {
        userProfileActivity.email = email;
        return email;
    }

    public static int getAge(UserProfileActivity userProfileActivity) {
        return userProfileActivity.age;
    }

    public static String setOriginalGender(UserProfileActivity userProfileActivity, String originalGender) {
        userProfileActivity.originalGender = originalGender;
        return originalGender;
    }

    public static String getOriginalGender(UserProfileActivity userProfileActivity) {
        return userProfileActivity.originalGender;
    }

    public static CircularImageView getProfileImage(UserProfileActivity userProfileActivity) {
        return userProfileActivity.profileImage;
    }

    public static EditText getNameField(UserProfileActivity userProfileActivity) {
        return userProfileActivity.nameField;
    }

    public static TextView getEmailText(UserProfileActivity userProfileActivity) {
        return userProfileActivity.emailText;
    }

    public static EditText getAgeField(UserProfileActivity userProfileActivity) {
        return userProfileActivity.ageField;
    }

    public static RadioButton getMaleButton(UserProfileActivity userProfileActivity) {
        return userProfileActivity.maleButton;
    }

    public static RadioButton getFemaleButton(UserProfileActivity userProfileActivity) {
        return userProfileActivity.femaleButton;
    }
}
