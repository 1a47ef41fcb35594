/*
 * Stand-in for SearchableSpinner: a Spinner whose tap opens the app's searchable.list
 * SearchableListDialog over its items (title from setTitle, button from setPositiveButton, the
 * hintText attribute as its prompt); the picked item becomes the spinner's selection.
 */
package com.toptoche.searchablespinnerlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Spinner;

import java.util.ArrayList;

import searchable.list.SearchableListDialog;
import searchable.list.SearchableSpinnerAttrs;

public class SearchableSpinner extends Spinner implements SearchableListDialog.ItemSelectedListener {

    private String title;
    private String positiveText;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, Spinner.MODE_DROPDOWN);
        TypedArray values = context.obtainStyledAttributes(attrs, SearchableSpinnerAttrs.SearchableSpinner);
        setPrompt(values.getString(SearchableSpinnerAttrs.SearchableSpinner_hintText));
        values.recycle();
    }

    public void setTitle(String dialogTitle) {
        title = dialogTitle;
    }

    public void setPositiveButton(String text) {
        positiveText = text;
    }

    @Override
    public boolean performClick() {
        ArrayList<Object> items = new ArrayList<>();
        for (int i = 0; i < getAdapter().getCount(); i++) {
            items.add(getAdapter().getItem(i));
        }
        Bundle args = new Bundle();
        args.putSerializable("items", items);
        SearchableListDialog dialog = new SearchableListDialog();
        dialog.setArguments(args);
        dialog.title = title;
        dialog.positiveText = positiveText;
        dialog.itemListener = this;
        dialog.show(((Activity) getContext()).getFragmentManager(), "searchable");
        return true;
    }

    @Override
    public void onItemSelected(Object item, int position) {
        for (int i = 0; i < getAdapter().getCount(); i++) {
            if (getAdapter().getItem(i).equals(item)) {
                setSelection(i);
            }
        }
    }
}
