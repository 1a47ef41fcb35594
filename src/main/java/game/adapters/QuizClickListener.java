package game.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click handler for a quiz row that passes the value of holder.c() to the adapter's
 * CategoryListener.
 */
public class QuizClickListener implements View.OnClickListener {

    public final QuizAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public QuizClickListener(QuizAdapter quizAdapter, RecyclerView.ViewHolder quizViewHolder) {
        adapter = quizAdapter;
        holder = quizViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The listener field is read at click time, so replacing it on the adapter takes effect
        // without rebinding.
        adapter.listener.onCategorySelected(holder.c());
    }
}
