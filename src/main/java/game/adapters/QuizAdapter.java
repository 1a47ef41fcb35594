/*
 * Shows QuizCategory items in a RecyclerView using the caller's layout, with each row's name
 * prefixed by "Quiz: " and its image loaded from getCategory_img. Each bind attaches a new
 * QuizClickListener holding this adapter and the holder, and that listener reports the choice
 * through the public listener field. Each bind also starts the platform fade-in animation on the
 * row. The field keeps a reference to the caller's list, and getItemCount reads its size on every
 * call.
 */
package game.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.co.renlefen.R;
import in.co.renlefen.data_models.QuizCategory;

import app.listener.CategoryListener;

import java.util.List;

public class QuizAdapter extends RecyclerView.Adapter {
    public Context context;
    public int layoutId;
    public List<QuizCategory> quizzes;
    public CategoryListener listener;

    public QuizAdapter(Context context, int layoutId, List<QuizCategory> quizzes, CategoryListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.quizzes = quizzes;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only QuizViewHolder.
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;

        quizViewHolder.nameView.setText("Quiz: " + quizzes.get(position).getCategory_name());
        // load the category image with a placeholder until it arrives
        c.c.a.c_2.d(context).a(quizzes.get(position).getCategory_img())
                .a(R.drawable.bg_place_holder)
                .a(quizViewHolder.imageView);

        // A new listener replaces the previous one each time a recycled row is rebound to another
        // position.
        holder.itemView.setOnClickListener(new QuizClickListener(this, quizViewHolder));

        // The fade-in starts on every bind, so a row replays it whenever it scrolls back into view
        // or is rebound.
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        quizViewHolder.itemView.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return quizzes.size();
    }

    class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;

        public QuizViewHolder(View itemView) {
            super(itemView);

            // The layout given as layoutId must contain both ids, or these fields are null and
            // binding throws.
            nameView = itemView.findViewById(R.id.category_name);
            imageView = itemView.findViewById(R.id.category_img);
        }
    }
}
