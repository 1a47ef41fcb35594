/*
 * Shows the game categories from the game_categories string array as a vertical RecyclerView with
 * a divider decoration. Each name becomes a GameCategory with the same ic_rate drawable. Taps go
 * to a CategoryClickListener that holds the very list the adapter displays, so a tapped position
 * indexes the right category.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.v.a.n;
import b.v.a.q;

import game.adapters.CategoryAdapter;

import in.co.renlefen.R;
import in.co.renlefen.data_models.GameCategory;

import java.util.ArrayList;
import java.util.Objects;

public class CategoriesFragment extends b.m.a.h {

    /**
     * Filled in a(...) from the game_categories resource and null before the view is first
     * created.
     */
    public String[] categoryNames;

    public CategoriesFragment() {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_categories, container, false);

        //prepare rv adapter
        categoryNames= t().getStringArray(R.array.game_categories);
        ArrayList<GameCategory> categories= new ArrayList<>();
        // One entry per array element in array order, so an empty array yields an empty list and
        // no rows.
        for(String name:categoryNames)
            categories.add(new GameCategory(name, R.drawable.ic_rate));
        // the listener shares this list with the adapter so tap positions match entries
        CategoryAdapter adapter= new CategoryAdapter(Objects.requireNonNull(this.m()), R.layout.layout_item_category,categories,new CategoryClickListener(this,categories));

        RecyclerView recyclerView= view.findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first category appears at the top.
        LinearLayoutManager layoutManager= new LinearLayoutManager(m(), RecyclerView.VERTICAL, false);
        q dividerItemDecoration= new q(recyclerView.getContext(), layoutManager.J());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.a(dividerItemDecoration);
        recyclerView.setItemAnimator(new n());
        recyclerView.setAdapter(adapter);

        return view;
    }

}
