/*
 * Constants for the two view ids that SearchableListDialog looks up in its inflated layout.
 */
package searchable.list;

import in.co.renlefen.R;

public final class SearchableIds {

    public static final int search = R.id.search;

    public static final int listItems = R.id.listItems;
}
