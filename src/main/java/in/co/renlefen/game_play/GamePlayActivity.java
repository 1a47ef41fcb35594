package in.co.renlefen.game_play;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import b.b.a.n;

import c.g.a.a.a.d_2;
import c.g.a.a.a.i;

import com.wang.avi.AVLoadingIndicatorView;

import app.gameinfo.GamePlayBackCallback;
import app.gameinfo.GamePlayWebViewClient;

import in.co.renlefen.R;

/**
 *
 * This is {@link n} that plays the game in a {@link WebView}
 *
 */

public class GamePlayActivity extends n {

    public WebView webView;
    public AVLoadingIndicatorView loadingIndicator;
    public i interstitialAd;
    @Override
    public void onBackPressed() {

        // show the ad if it is loaded, else close the game
        if(interstitialAd.a())
            interstitialAd.a.c();
        else
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_game_play);

        //Initialise a WebView object
        webView = findViewById(R.id.webView);
        loadingIndicator = findViewById(R.id.pb);


        // initialise a google interstitial ad
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.interstitialAd_id));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new GamePlayBackCallback(this));

        /*
         * Check the Intent of which orientation in which this activity is to be presented.
         */
        String orientation = getIntent().getStringExtra(getString(R.string.flag_game_orientation));

        if(orientation.equalsIgnoreCase(getString(R.string.orientationVertical)))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        /*
         * WebView settings for the game
         */
        WebSettings webSettings = webView.getSettings();

        // Games need JavaScript and DOM storage. Media may start without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // The page is fitted to the screen width, and zoom controls are left available.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);

        loadingIndicator.show();

        //Set the WebViewClient object that handles different WebView events
        webView.setWebViewClient(new GamePlayWebViewClient(this));

        //Retrieve the Url of the Game to open in the webView
        String gameUrl = getIntent().getStringExtra(getString(R.string.flag_game_url));
        webView.loadUrl(gameUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        /*
         * Release the webView object when the Activity is destroyed
         */
        if(webView != null)
            webView.destroy();
    }

    public static AVLoadingIndicatorView getLoadingIndicator(GamePlayActivity gamePlayActivity) {
        return gamePlayActivity.loadingIndicator;
    }
}
