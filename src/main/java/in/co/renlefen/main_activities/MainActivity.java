/*
 * Runs the main screen, which has a fragment container switched by a two-item bottom bar, a
 * navigation drawer whose header shows the user, and a network check with a Retry action. onCreate
 * creates the game feed and quiz fragments once, shows the feed, and wires the bar, drawer,
 * toolbar and header clicks to listener classes. It also starts an update check and passes the
 * notification topic on with TopicSubscribeListener. onStart checks connectivity and hands the
 * auth listener to the auth instance. updateProfileView fills the header either from the user's
 * document in the users collection or with a login prompt. Static accessors let listener classes
 * that hold only the activity reach its fields and methods.
 */
package in.co.renlefen.main_activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.a.n;
import b.m.a.D;

import c.c.a.c_2;
import c.g.c.g.q;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.feed.GameFeedFragment;
import app.ui.listeners.AuthChangeListener;
import app.ui.listeners.TopicSubscribeListener;
import app.ui.listeners.NavigationItemListener;
import app.ui.listeners.DrawerOpenListener;
import app.ui.listeners.LoginNavClickListener;
import app.quiz.QuizCategoryFragment;
import app.gamedetail.GameDataStore;
import app.gamedetail.UpdateChecker;
import app.ui.listeners.FragmentTabListener;
import app.ui.listeners.ProfileClickListener;
import app.ui.listeners.MenuActionClickListener;
import app.ui.listeners.UserInfoCallback;
import app.util.UiHelper;

import in.co.renlefen.R;

import java.util.Objects;

public class MainActivity extends n {

    /**
     * Static, so it is shared across instances; nothing in this class sets it, and onResume
     * repeats the update check only while it is true.
     */
    public static boolean resumeRefresh;
    public DrawerLayout drawerLayout;
    /**
     * Both fragments are created once in onCreate and kept in fields, so code holding the activity
     * can pass the same instances to showFragment.
     */
    public GameFeedFragment homeFragment;
    public QuizCategoryFragment quizFragment;
    public GameDataStore userDataStore;
    public FirebaseAuth auth;
    public FirebaseAuth.a_2 authListener;
    public UpdateChecker updateChecker;
    public View headerView;
    public SpaceNavigationView bottomNav;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        auth = FirebaseAuth.getInstance();
        userDataStore = new GameDataStore(this);
        homeFragment = new GameFeedFragment();
        quizFragment = new QuizCategoryFragment();
        // Called before the bottom bar is set up, so the feed is the first content shown.
        showFragment(this, homeFragment);
        bottomNav = findViewById(R.id.space);
        // The saved state is handed to the bar before its items are added; onSaveInstanceState
        // hands outState to the bar as well.
        bottomNav.a(savedInstanceState);
        // Two icon-only items with empty titles, games first and quiz second; clicks on them go to
        // FragmentTabListener.
        bottomNav.a(new c.h.a.j("", R.drawable.ic_games));
        bottomNav.a(new c.h.a.j("", R.drawable.ic_quiz));
        bottomNav.setSpaceOnClickListener(new FragmentTabListener(this));
        ImageView toggle = findViewById(R.id.ic_toggle);
        NavigationView navigationView = findViewById(R.id.nav_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        a(toolbar);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        b.b.a.c_2 barDrawerToggle = new b.b.a.c_2(this, drawerLayout, toolbar, R.string.flag_navigation_drawer_open,
                R.string.flag_navigation_drawer_close);
        drawerLayout.a(barDrawerToggle);
        toggle.setOnClickListener(new DrawerOpenListener(this));
        // The header is taken with index 0 and kept in a field, so updateProfileView can find the
        // profile image and text views inside it.
        headerView = navigationView.b(0);
        headerView.setOnClickListener(new ProfileClickListener(this));
        // The listener is created here, but it is first handed to the auth instance in onStart,
        // and onDestroy passes it back.
        authListener = new AuthChangeListener(this);
        String adAppId = getString(R.string.admob_app_id);
        // The admob_app_id string is passed here, with both trailing arguments set to null.
        c.g.a.a.g.a.D.a().a(this, adAppId, null, null);
        updateChecker = new UpdateChecker(this);
        updateChecker.checkForUpdate();
        // The notification_topic string is passed on here, and TopicSubscribeListener is attached
        // to the result.
        c.g.c.k.a_2.a().a(getString(R.string.notification_topic))
                .a(new TopicSubscribeListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        bottomNav.b(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkNetwork();
        auth.b(authListener);
        auth.a(authListener);
    }

    /**
     * A missing connectivity service or the absence of an active network both make this return
     * false, so either one counts as offline.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager manager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = null;
        if (manager != null) {
            networkInfo = manager.getActiveNetworkInfo();
        }
        return (networkInfo != null && networkInfo.isConnected());
    }

    public final void checkNetwork() {
        // The snackbar and its Retry action are built on every call but shown only when offline;
        // LENGTH_INDEFINITE keeps it on screen until it is dismissed.
        final Snackbar snackbar = UiHelper.snackbar(this, "Network not available", Snackbar.LENGTH_INDEFINITE);
        snackbar.a("Retry", new MenuActionClickListener(this));
        if (!isInternetAvailable()) {
            snackbar.f();
        }
    }

    public void onSearch(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    public void launchUpload(View view) {
        Intent intent = new Intent(this, GameUploaderActivity.class);
        startIfLoggedIn(intent);
    }

    /**
     * When auth.b() returns null, the intent is not started; a long snackbar appears instead, and
     * its Login action goes to LoginNavClickListener.
     */
    public final void startIfLoggedIn(Intent intent) {
        if (auth.b() != null) {
            startActivity(intent);
        } else {
            Snackbar snackbar = UiHelper.snackbar(this, "Please Login to continue", Snackbar.LENGTH_LONG);
            snackbar.a("Login", new LoginNavClickListener(this));
            snackbar.f();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first checks the drawer at the START edge, and only when that check fails does it
        // fall through to d_4.a().
        if (drawerLayout.f(GravityCompat.START)) {
            drawerLayout.a(GravityCompat.START);
        } else {
            d_4.a();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check guards the call in case onCreate never set auth.
        if (auth != null)
            auth.b(authListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the checker and the flag must be set; the first check already ran in onCreate, so a
        // resume repeats it only on request.
        if (updateChecker != null && resumeRefresh)
            updateChecker.checkForUpdate();
    }

    /**
     * Fills the drawer header with the user's details, or with the login prompt when signed out.
     */
    public static void updateProfileView(final MainActivity activity, boolean isLoggedIn) {
        CircularImageView circularImageView = activity.headerView.findViewById(R.id.profileImage);
        TextView userName = activity.headerView.findViewById(R.id.user_name);
        TextView userEmail = activity.headerView.findViewById(R.id.email);
        if (isLoggedIn) {
            // Reads the users document keyed by the current user's j() value and hands the three
            // header views to UserInfoCallback; requireNonNull throws NullPointerException if
            // isLoggedIn is true while auth.b() is null.
            q.b().a(activity.getString(R.string.db_users)).a(Objects.requireNonNull(activity.auth.b()).j()).b()
                    .a(new UserInfoCallback(activity, circularImageView, userName, userEmail));
        } else {
            // When signed out, the blank profile drawable and the loginText and betterExperience
            // strings take the place of any earlier user details.
            c_2.d(activity.getApplicationContext()).a("").a(R.drawable.com_facebook_profile_picture_blank_square).a(circularImageView);
            userName.setText(activity.getString(R.string.loginText));
            userEmail.setText(activity.getString(R.string.betterExperience));
        }
    }

    /**
     * The fragment is passed to ft for fragment_container with a null tag and 2, then ft.a() is
     * called; onCreate uses this with homeFragment.
     */
    public static void showFragment(MainActivity activity, b.m.a.h fragment) {
        D ft = activity.i().a();
        ft.a(R.id.fragment_container, fragment, null, 2);
        ft.a();
    }

    public static FirebaseAuth getAuth(MainActivity activity) {
        return activity.auth;
    }

    /**
     * Exposes startIfLoggedIn to listener classes, so they apply the same login check before
     * starting a screen.
     */
    public static void launchIfLoggedIn(MainActivity activity, Intent intent) {
        activity.startIfLoggedIn(intent);
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static GameFeedFragment getHomeFragment(MainActivity activity) {
        return activity.homeFragment;
    }

    public static QuizCategoryFragment getQuizFragment(MainActivity activity) {
        return activity.quizFragment;
    }

    public static GameDataStore getUserDataStore(MainActivity activity) {
        return activity.userDataStore;
    }

    /**
     * Exposes checkNetwork, which is the same check onStart runs, so a listener such as the Retry
     * action can repeat it.
     */
    public static void runNetworkCheck(MainActivity activity) {
        activity.checkNetwork();
    }
}
