/*
 * Shows a list of GameCategory items in a RecyclerView, inflating the caller-chosen layout for
 * each row and filling its text and image from the category at that position. Each bind attaches a
 * new CategoryClickListener holding this adapter and the row's holder, and that listener reads the
 * public listener field when clicked. The field keeps a reference to the caller's list, and
 * getItemCount reads its size on every call.
 */
package game.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.co.renlefen.R;
import in.co.renlefen.data_models.GameCategory;

import app.listener.CategoryListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public int layoutId;
    public List<GameCategory> categories;
    public CategoryListener listener;

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            // The layout given as layoutId must contain both ids; otherwise these fields are null
            // and onBindViewHolder throws when it sets text or image.
            textView = itemView.findViewById(R.id.game_category);
            imageView = itemView.findViewById(R.id.category_img);
        }
    }

    public CategoryAdapter(Context context, int layoutId, ArrayList<GameCategory> catList, CategoryListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.categories = catList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CategoryViewHolder.
        CategoryViewHolder catViewHolder = (CategoryViewHolder) holder;
        catViewHolder.textView.setText(categories.get(position).getCategory_name());
        catViewHolder.imageView.setImageResource(categories.get(position).getCategory_img());

        // Setting a new listener on every bind replaces the one left from the row's earlier
        // position when RecyclerView recycles the view.
        holder.itemView.setOnClickListener(new CategoryClickListener(this, catViewHolder));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
