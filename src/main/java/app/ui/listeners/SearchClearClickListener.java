/*
 * Empties the search field and hides SearchActivity's loading indicator. Setting empty text also
 * fires the field's TextWatchers, such as one that restores the clear button and the hint.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import in.co.renlefen.main_activities.SearchActivity;

public class SearchClearClickListener implements View.OnClickListener {

    public final EditText searchInput;
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity activity,EditText searchInput) {
        this.searchInput = searchInput;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        searchInput.setText("");
        SearchActivity.getLoadingIndicator(activity).hide();
    }
}
