/*
 * DialogFragment that shows the list passed in its arguments under "items", with a SearchView that
 * narrows the list as the user types. onCreateDialog builds an AlertDialog around the inflated
 * layout. It wires the SearchView to this fragment's query and close callbacks, and the ListView
 * to SearchItemClickListener, which reports the pick through itemListener. itemListener is saved
 * under "item" in onSaveInstanceState and read back in onCreateDialog. title, positiveText and
 * positiveListener must be set before the dialog is built; a null title or text falls back to a
 * default.
 */
package searchable.list;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import java.io.Serializable;
import java.util.List;

public class SearchableListDialog extends DialogFragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    public SearchView searchView;
    public ListView listView;
    public ArrayAdapter adapter;
    public ItemSelectedListener itemListener;
    public String title;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;

    /**
     * Static accessors through which SearchItemClickListener reaches the adapter and the item
     * listener.
     */
    public static ArrayAdapter getAdapter(SearchableListDialog dialog) {
        return dialog.adapter;
    }

    public static ItemSelectedListener getItemListener(SearchableListDialog dialog) {
        return dialog.itemListener;
    }

    public void setDismissCallback(DismissCallback callback) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assumes the dialog already exists; DialogFragment builds it through onCreateDialog
        // before inflating the view.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // On re-creation the listener comes back from the saved Bundle; on a first show the field
        // keeps whatever the caller assigned.
        if (savedInstanceState != null)
            itemListener = (ItemSelectedListener) savedInstanceState.getSerializable("item");

        // A null root is used because AlertDialog takes the view through setView.
        View rootView = inflater.inflate(SearchableLayouts.searchable_list_dialog, null);

        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = rootView.findViewById(SearchableIds.search);
        // getSearchableInfo returns null when the hosting activity declares no searchable
        // configuration.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        // Focus is cleared and the keyboard hidden so that the list, not the keyboard, fills the
        // dialog when it first opens.
        searchView.clearFocus();

        // Hide keyBoard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        // The caller must supply arguments holding a Serializable List under "items"; missing
        // arguments throw here.
        List items = (List) getArguments().getSerializable("items");


        listView = rootView.findViewById(SearchableIds.listItems);
        // Each item is shown as its toString() in a single-line text row.
        adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new SearchItemClickListener(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        // With a null positiveListener the button still dismisses the dialog.
        builder.setPositiveButton(positiveText == null ? "CLOSE" : positiveText, positiveListener);

        builder.setTitle(title == null ? "Select Item" : title);

        AlertDialog dialog = builder.create();
        // The hidden-keyboard mode is set on the new window as well, so the keyboard stays closed
        // when the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Override
    public boolean onClose() {
        // Returning false keeps the SearchView's default close behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit only drops focus, because filtering already happens on every change; returning
        // true stops the default search action.
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // A null query makes ArrayAdapter's filter restore the full list. Otherwise matching is
        // case-insensitive on the start of the text or of any word. For example, "ap" keeps
        // "Apple" and "Green apple" but drops "Grape".
        if (TextUtils.isEmpty(newText)) {
            ((ArrayAdapter) listView.getAdapter()).getFilter().filter(null);
        } else {
            ((ArrayAdapter) listView.getAdapter()).getFilter().filter(newText);
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before super so the listener survives re-creation; serialization throws at
        // runtime if the listener holds non-serializable fields.
        outState.putSerializable("item", itemListener);
        super.onSaveInstanceState(outState);
    }

    public interface DismissCallback {
    }

    /**
     * Extends Serializable so the listener can go into a Bundle; because the adapter is raw, T is
     * unchecked and the item arrives as whatever type the list held.
     */
    public interface ItemSelectedListener<T> extends Serializable {
        void onItemSelected(T item, int position);
    }
}
