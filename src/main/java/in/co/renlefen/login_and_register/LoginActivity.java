/*
 * Signs a user in with Google or Facebook and passes the resulting credential to FirebaseAuth.
 * onCreate builds the Google sign-in client for GoogleSignInClickListener and creates the Facebook
 * callback manager. onActivityResult first forwards every result to a Facebook callback, then, for
 * request code 1, turns the returned data into a task, reads a token from the account and signs in
 * with AuthResultListener. handleFacebookLogin does the same with a token from a Facebook login
 * result and AuthResultFallbackListener.
 */
package in.co.renlefen.login_and_register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import b.b.a.n;
import b.x.O;

import c.e.b_2;
import c.e.d.l;
import c.e.j;
import c.g.a.a.b.a.a.a.h;
import c.g.a.a.b.a.a.c_2;
import c.g.a.a.g.a.ni;
import c.g.c.c.e_2;
import c.g.c.c.s;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.wang.avi.AVLoadingIndicatorView;

import app.gamedetail.GameDataStore;
import app.login.AuthResultFallbackListener;
import app.login.AuthResultListener;
import app.login.FacebookLoginClickListener;
import app.login.GoogleSignInClickListener;
import app.util.UiHelper;


import in.co.renlefen.R;

import java.util.Objects;

/**
 *
 * This is the {@link n} that displays the Login Module
 *
 */

public class LoginActivity extends n {

    public Button googleButton;
    public Button facebookButton;
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * Always assigned new l() in onCreate, which is why onActivityResult can cast it to l.
     */
    public j callbackManager;

    public FirebaseAuth auth;
    public GameDataStore userDataStore;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the result to the Facebook callback manager
        l.a_2 registeredCallback = ((l) callbackManager).b.get(requestCode);

        if (registeredCallback != null) {
            registeredCallback.a(resultCode, data);
        } else {
            l.a_2 staticCallback = l.a(Integer.valueOf(requestCode));

            if(staticCallback != null)
                staticCallback.a(resultCode, data);
        }

        // 1 is the request code GoogleSignInClickListener starts the Google sign-in with
        if(requestCode == 1) {

            c_2 result = h.a(data);
            c.g.a.a.k.h<GoogleSignInAccount> task;

            // Three cases choose the task: no result from the data uses Status.b_4, a result
            // passing both checks uses its account, and any other result uses its own status.
            if(result == null)
                task = ni.a(O.a(Status.b_4));
            else if(result.c().g() && result.a() != null)
                task = ni.d(result.a());
            else
                task = ni.a(O.a(result.c()));

            try {
                // task.a either returns the account or throws b_2, which the catch below handles.
                GoogleSignInAccount account = Objects.requireNonNull(task.a(c.g.a.a.d.a.b_2.class));

                String googleTokenId = account.d;
                // The token read from the account is the credential's first argument; the second
                // is null.
                s credential = new s(googleTokenId, null);

                auth.a(credential)
                        .a(this,
                                new AuthResultListener(this));


            } catch (c.g.a.a.d.a.b_2 e) {
                UiHelper.snackbar(this, "Google sign in failed! " + e.getLocalizedMessage(), Snackbar.LENGTH_SHORT)
                        .f();

                // Re-enabling the button and hiding the indicator lets the user try Google sign-in
                // again after a failure.
                googleButton.setEnabled(true);
                loadingIndicator.hide();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        googleButton = findViewById(R.id.google_btn);
        facebookButton = findViewById(R.id.facebook_btn);
        loadingIndicator = findViewById(R.id.pb);

        // Hidden at start so it appears only while a sign-in runs, as handleFacebookLogin shows
        // it.
        loadingIndicator.hide();

        auth = FirebaseAuth.getInstance();
        userDataStore = new GameDataStore(this);

        // Google sign in options with the id token and e-mail requested
        GoogleSignInOptions.a_2 optionsBuilder = new GoogleSignInOptions.a_2(GoogleSignInOptions.f);
        // clientId is stored in optionsBuilder.e only after any value already there is compared
        // with it; a null existing value passes that comparison.
        String clientId = getString(R.string.clientId);
        optionsBuilder.d = true;
        O.c(clientId);
        String serverClientId = optionsBuilder.e;
        O.a(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        optionsBuilder.e = clientId;
        optionsBuilder.a.add(GoogleSignInOptions.b_4);
        GoogleSignInOptions gso = optionsBuilder.a();

        O.b(gso);
        c.g.a.a.b.a.a.b_2 googleSignInClient = new c.g.a.a.b.a.a.b_2(this, gso);

        // Handle Click Listener on Google Button Click
        googleButton.setOnClickListener(new GoogleSignInClickListener(this, googleSignInClient));

        // Facebook callback manager
        callbackManager = new l();
        facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
    }

    public void onTermsClicked(View view) {

        // Opens the fixed terms page through UiHelper.openUrl.
        UiHelper.openUrl(this, "https://www.games.example/html/terms.html");
    }

    /**
     * Signs in to Firebase with the access token of a Facebook login.
     */
    public static void handleFacebookLogin(LoginActivity loginActivity, b_2 loginResult) {

        // Shown before the asynchronous sign-in starts; AuthResultFallbackListener receives its
        // result.
        loginActivity.loadingIndicator.show();
        String token = loginResult.h_3;
        e_2 credential = new e_2(token);
        loginActivity.auth.a(credential)
                .a(loginActivity, new AuthResultFallbackListener(loginActivity));
    }

    /**
     * The static accessors return fields as they are, so code that holds only the activity can
     * reach its views, auth and data store.
     */
    public static Button getGoogleButton(LoginActivity loginActivity) {
        return loginActivity.googleButton;
    }

    public static AVLoadingIndicatorView getLoadingIndicator(LoginActivity loginActivity) {
        return loginActivity.loadingIndicator;
    }

    public static Button getFacebookButton(LoginActivity loginActivity) {
        return loginActivity.facebookButton;
    }

    public static j getCallbackManager(LoginActivity loginActivity) {
        return loginActivity.callbackManager;
    }

    public static FirebaseAuth getAuth(LoginActivity loginActivity) {
        return loginActivity.auth;
    }

    public static GameDataStore getUserDataStore(LoginActivity loginActivity) {
        return loginActivity.userDataStore;
    }
}
