/*
 * Click handler for a category row that passes the value of holder.c() to the adapter's
 * CategoryListener.
 */
package game.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public CategoryClickListener(CategoryAdapter categoryAdapter, RecyclerView.ViewHolder catViewHolder) {
        adapter = categoryAdapter;
        holder = catViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read at click time, so replacing it on the adapter takes effect
        // without rebinding rows.
        adapter.listener.onCategorySelected(holder.c());
    }
}
