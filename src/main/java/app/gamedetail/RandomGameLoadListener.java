/*
 * Fills a game card from a G result by turning it into Game objects and picking one index at
 * random. That game's thumbnail and capitalized title go into fixed child views of the container,
 * and a GameItemClickListener bound to the same list and index is attached. A null snapshot does
 * nothing at all, so the loader stays visible.
 */
package app.gamedetail;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.g.a.a.k.e_2;
import c.g.c.g.G;

import com.wang.avi.AVLoadingIndicatorView;

import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;

import java.util.List;
import java.util.Random;

/**
 * Shows one randomly chosen game in the container, or falls back to owner.loadRandomGame when
 * the list is empty.
 */
public class RandomGameLoadListener implements e_2 {

    public final GameDataStore owner;    //public
    public final AVLoadingIndicatorView loader;
    public final LinearLayout container;
    /**
     * Handed on to GameItemClickListener, which dismisses it after starting a game, and to
     * loadRandomGame on the empty path.
     */
    public final b.b.a.m dialog;

    public RandomGameLoadListener(GameDataStore owner, AVLoadingIndicatorView loader, LinearLayout container, b.b.a.m dialog){
        this.owner = owner;
        this.loader = loader;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void a(Object o) {
        G snapshot = (G) o;
        if(snapshot!=null){
            // Loader and container switch before the list is checked, so even the empty-list
            // fallback starts with the container visible.
            loader.hide();
            container.setVisibility(View.VISIBLE);
            List<Game> games = snapshot.a(Game.class);
            if(games.size()> 0){
                Random r = new Random();
                // nextInt(size) gives 0 to size-1, e.g. 0 to 4 for five games, so every
                // get(position) below is in range.
                int position = r.nextInt(games.size());
                //get the thumb image from the view
                ImageView thumb = (ImageView) container.getChildAt(1);
                //get the heading textView
                TextView headingView = (TextView) container.getChildAt(2);
                // The casts above need an ImageView at child index 1 and a TextView at index 2 of
                // the container; any other layout order throws ClassCastException.
                Activity activity = owner.activity;
                c.c.a.c_2.c(activity).a(activity)
                        .a(games.get(position).getThumb_url())
                        .a(R.drawable.bg_place_holder)
                        .a(thumb);
                headingView.setText(UiHelper.capitalizeWords(games.get(position).getTitle()));

                //set the onClickListener to the randomGame container
                container.setOnClickListener(new GameItemClickListener(this,games,position));
            }
            else{
                //load random suggested games
                owner.loadRandomGame(container,dialog,loader);
            }
        }
    }
}
