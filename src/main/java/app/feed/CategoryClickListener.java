/*
 * Opens CategoryFeedActivity for the tapped category and passes its name under the
 * flag_game_category key.
 */
package app.feed;

import android.content.Intent;

import app.listener.CategoryListener;

import in.co.renlefen.R;
import in.co.renlefen.data_models.GameCategory;
import in.co.renlefen.game_feed_section.CategoryFeedActivity;

import java.util.ArrayList;

public class CategoryClickListener implements CategoryListener {
    public final CategoriesFragment fragment;
    public final ArrayList<GameCategory> categories;

    public CategoryClickListener(CategoriesFragment fragment, ArrayList<GameCategory> categories) {
        this.fragment= fragment;
        this.categories= categories;
    }

    @Override
    public void onCategorySelected(int position) {
        Intent intent=new Intent(fragment.i(), CategoryFeedActivity.class);
        // position indexes the list shared with the adapter; a position outside that list throws
        // IndexOutOfBoundsException.
        intent.putExtra(fragment.a(R.string.flag_game_category),categories.get(position).getCategory_name());
        fragment.a(intent);
    }
}
