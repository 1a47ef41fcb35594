/*
 * Runs a prefix search on game titles each time the search field changes. Non-empty input shows
 * the clear button, hides the hint, detaches the previous feed adapter, and builds an ordered,
 * range-limited query. SearchActivity wraps that query in a new adapter for the result list. Empty
 * input only flips the button and hint back; the last adapter stays attached and keeps listening.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.g.c.g.E;
import c.g.c.g.q;

import in.co.renlefen.R;
import in.co.renlefen.main_activities.SearchActivity;

public class SearchTextWatcher implements TextWatcher {
    public final ImageView clearButton;
    public final TextView emptyHint;
    public final RecyclerView resultList;

    public final q firestore;
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity, ImageView clearButton, TextView emptyHint, q firestore, RecyclerView resultList) {
        this.clearButton = clearButton;
        this.emptyHint = emptyHint;
        this.firestore = firestore;
        this.resultList = resultList;

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimmed and lowercased first, so "  Mario " searches for "mario", and whitespace-only
        // input counts as empty.
        String text = editable.toString().trim().toLowerCase();

        if (text.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
            emptyHint.setVisibility(View.GONE);

            // The old adapter stops listening and its reference is cleared before the new
            // query's adapter replaces it.
            if (SearchActivity.getFeedAdapter(activity) != null) {
                SearchActivity.getFeedAdapter(activity).stopListening();
                SearchActivity.setFeedAdapter(activity,null);
            }


            // titles starting with the search text
            E gamesRef = firestore.a(activity.getString(R.string.db_games))
                    .a(activity.getString(R.string.db_title),
                            E.a_2.ASCENDING);

            c.g.c.g.b.m query1 = gamesRef.a("startAt", new Object[]{text}, true);
            gamesRef = new E(gamesRef.a.b(query1),gamesRef.b);

            c.g.c.g.b.m query2 = gamesRef.a("endAt", new Object[]{text+'\uF8FF'}, false);
            gamesRef = new E(gamesRef.a.a(query2),gamesRef.b);

            // The adapter is stored on the activity before use, so the next keystroke can find and
            // stop it; startListening comes last, once the list already holds the adapter.
            SearchActivity.setFeedAdapter(activity,SearchActivity.buildAdapter(activity,gamesRef));

            resultList.setAdapter(SearchActivity.getFeedAdapter(activity));
            SearchActivity.getFeedAdapter(activity).startListening();

        } else {
            clearButton.setVisibility(View.INVISIBLE);
            emptyHint.setVisibility(View.VISIBLE);
        }

    }
}
