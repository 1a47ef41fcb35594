package app.gamedetail;

import android.content.Intent;
import android.view.View;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.game_play.GamePlayActivity;

import java.util.List;

/**
 * Launches GamePlayActivity for the game at a fixed position in the list.
 */
public class GameItemClickListener implements View.OnClickListener{

    public final List<Game> games;
    public final int position;
    public final RandomGameLoadListener loadListener;

    //constructor
    public GameItemClickListener(RandomGameLoadListener loadListener, List<Game> games, int position){
        this.loadListener = loadListener;
        this.games = games;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(loadListener.owner.activity, GamePlayActivity.class);
        //pass the game url to the game play activity
        intent.putExtra(
                loadListener.owner.activity.getString(R.string.flag_game_url),
                games.get(position).getGame_url()
        );
        intent.putExtra(
                loadListener.owner.activity.getString(R.string.flag_game_orientation),
                games.get(position).getOrientation()
        );
        //then start the game activity
        loadListener.owner.activity.startActivity(intent);
        loadListener.dialog.dismiss();   //dismiss the dialog
    }
}
