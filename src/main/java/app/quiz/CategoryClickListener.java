/*
 * Implements CategoryListener for the quiz category list. It builds an Intent for QuizActivity
 * that carries the name of the category at the selected index, keyed by the
 * R.string.flag_game_category value, and hands it to the fragment.
 */
package app.quiz;

import android.content.Intent;

import in.co.renlefen.R;
import in.co.renlefen.data_models.QuizCategory;
import in.co.renlefen.quiz_section.QuizActivity;

import app.listener.CategoryListener;

import java.util.ArrayList;

public class CategoryClickListener implements CategoryListener {

    public final QuizCategoryFragment fragment;
    /**
     * It is the same list the adapter was built from, so an adapter index picks the matching
     * category. An index outside it throws IndexOutOfBoundsException.
     */
    public final ArrayList<QuizCategory> categories;

    public CategoryClickListener(QuizCategoryFragment fragment, ArrayList<QuizCategory> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onCategorySelected(int index) {
        Intent intent = new Intent(fragment.i(), QuizActivity.class);
        intent.putExtra(
                fragment.a(R.string.flag_game_category),
                categories.get(index).getCategory_name()
        );
        fragment.a(intent);
    }
}
