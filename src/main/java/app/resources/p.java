/*
 * Declares the two-callback listener that a bottom bar notifies, passing the tapped item's index
 * and name.
 */
package app.resources;

/**
 * Click listener of the bottom bar: a(...) when an item is selected, b(...) when the selected item
 * is tapped again.
 */
public interface p {
    void a(int index, String name);

    void b(int index, String name);
}
