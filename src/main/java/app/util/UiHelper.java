/*
 * Holds stateless static helpers that the screens call directly. One builds a Snackbar over the
 * activity's root content view and returns it to the caller, one starts a view intent for a URL
 * string, and one formats a stored title for display.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.snackbar.Snackbar;

/**
 * Helpers shared by the screens: a snackbar on the activity's content, opening a page, and a
 * stored lower-case title as shown.
 */
public final class UiHelper {

    public static Snackbar snackbar(Activity activity, String text, int length) {
        return Snackbar.a(activity.findViewById(android.R.id.content), text, length);
    }

    public static void openUrl(Activity activity, String url) {
        // Nothing here catches the platform's failure when no installed activity can handle the
        // view intent, so that failure reaches the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Capitalises the first letter of each space-separated word, e.g. "snake run" gives
     * "Snake Run".
     */
    public static String capitalizeWords(String title) {
        StringBuilder shown = new StringBuilder(title);
        for (int i = 0; i < shown.length(); i++) {
            // Only a space counts as a word break, so a letter after a hyphen or tab stays as it
            // is. Upper-case letters elsewhere in the title are kept.
            if (i == 0 || shown.charAt(i - 1) == ' ') {
                shown.setCharAt(i, Character.toUpperCase(shown.charAt(i)));
            }
        }
        return shown.toString();
    }
}
