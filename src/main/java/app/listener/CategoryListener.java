/*
 * Declares the single callback that a category list raises when one of its rows is tapped.
 */
package app.listener;

/**
 * Callback for a tapped category row; position indexes the list the adapter was given.
 */
public interface CategoryListener {
    void onCategorySelected(int position);
}
