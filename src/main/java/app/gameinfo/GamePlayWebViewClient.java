/*
 * Keeps game navigation inside the WebView and ties the activity's loading indicator to page
 * loads. A finished page hides the indicator. A load error logs the code with the description,
 * hides the indicator and finishes the activity.
 */
package app.gameinfo;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.co.renlefen.game_play.GamePlayActivity;

public class GamePlayWebViewClient extends WebViewClient {
    public final GamePlayActivity activity;

    public GamePlayWebViewClient(GamePlayActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,String url)
    {
        // Loads each requested URL in this same view; returning true tells the WebView the host
        // app handled it.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view,String url)
    {
        GamePlayActivity.getLoadingIndicator(activity).hide();
    }

    @Override
    public void onReceivedError(WebView view,int errorCode,String description,String failingUrl)
    {
        Log.e("GamePlayActivity",(errorCode+description));
        GamePlayActivity.getLoadingIndicator(activity).hide();
        activity.finish();
    }
}
