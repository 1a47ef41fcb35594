/*
 * Row click handler for SearchableListDialog that reports the tapped item and its position, then
 * closes the dialog.
 */
package searchable.list;

import android.view.View;
import android.widget.AdapterView;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchableListDialog dialog;

    public SearchItemClickListener(SearchableListDialog searchableListDialog) {
        dialog = searchableListDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position and getItem both refer to the filtered list, so after a search the reported
        // item is the row that was shown. For example, with "ap" typed, position 1 can be "Green
        // apple", not the second item of the original list.
        SearchableListDialog.getItemListener(dialog).onItemSelected(SearchableListDialog.getAdapter(dialog).getItem(position), position);
        // Dismissing after the callback means the listener runs while the dialog is still showing.
        dialog.getDialog().dismiss();
    }
}
