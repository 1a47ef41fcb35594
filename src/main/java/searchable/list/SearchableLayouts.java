/*
 * Constant for the layout that SearchableListDialog inflates as its content.
 */
package searchable.list;

import in.co.renlefen.R;

public final class SearchableLayouts {

    public static final int searchable_list_dialog = R.layout.searchable_list_dialog;

}
