/*
 * Styleable index and attribute array used to read hintText; index 0 points at the array's single
 * entry.
 */
package searchable.list;

import in.co.renlefen.R;

public final class SearchableSpinnerAttrs {

    public static final int SearchableSpinner_hintText = 0;

    public static final int[] SearchableSpinner = {R.attr.hintText};

}
