/*
 * Builds the quiz category list. Its a(...) override inflates fragment_quiz and reads the category
 * names from the quiz_categories array resource. Each name is paired with the image URL at the
 * same index into a QuizCategory, and the items are shown in a vertical RecyclerView through a
 * QuizAdapter. Taps go to a CategoryClickListener that holds this fragment and the same list, so
 * an adapter position maps straight to a category.
 */
package app.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.m.a.h;
import b.v.a.n;

import game.adapters.QuizAdapter;

import in.co.renlefen.R;
import in.co.renlefen.data_models.QuizCategory;

import java.util.ArrayList;

public class QuizCategoryFragment extends h {

    //list of image urls
    public final String [] categoryImageUrls ={
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_gk.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_books.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_films.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_music.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_video_games.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_science.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_computers.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_mathematics.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_mythology.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_sports.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_geography.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_history.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_art.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_animals.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_celeb.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_vehicles.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Images%2Fbg_gadgets.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
    };
    /**
     * Filled from the resource each time a(...) runs, and null before the first run.
     */
    public String [] categoryNames;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the view is only returned by this method and is not added to
        // container here.
        View baseView = inflater.inflate(R.layout.fragment_quiz,container,false);

        //get the quiz categories
        categoryNames = t().getStringArray(R.array.quiz_categories);
        ArrayList<QuizCategory> categories = new ArrayList<>();
        // names and image urls are matched by position
        for(int i=0;i< categoryNames.length;i++){
            // The loop walks categoryNames, so the resource may hold at most 17 names, one per
            // entry in categoryImageUrls. An 18th name would throw ArrayIndexOutOfBoundsException,
            // while fewer names leave the trailing URLs unused. Example: index 4 pairs the fifth
            // name with the fifth URL.
            categories.add(
                    new QuizCategory(categoryNames[i],categoryImageUrls[i])
            );
        }

        //init the adapter
        QuizAdapter adapter = new QuizAdapter(m(),R.layout.layout_item_quiz,categories, new CategoryClickListener(this,categories)
        );

        // fragment_quiz must hold a RecyclerView with id recyclerView; a view of another type
        // fails the assignment with ClassCastException.
        RecyclerView listView = baseView.findViewById(R.id.recyclerView);
        // Vertical and not reversed, so items appear in the same order as the names in the
        // resource.
        listView.setLayoutManager(new LinearLayoutManager(m(),RecyclerView.VERTICAL,false));
        listView.setItemAnimator(new n());
        listView.setAdapter(adapter);

        return baseView;
    }
}
