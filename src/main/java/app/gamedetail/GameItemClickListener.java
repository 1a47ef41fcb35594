package app.gamedetail;

import android.content.Intent;
import android.view.View;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.game_play.GamePlayActivity;

import java.util.List;

/**
 * Launches GamePlayActivity for the game at a fixed position in a raw list.
 */
public class GameItemClickListener implements View.OnClickListener{

    public final List games;
    public final int position;
    public final RandomGameLoadListener adapter;

    //constructor
    public GameItemClickListener(RandomGameLoadListener adapter, List games, int position){
        this.adapter = adapter;
        this.games = games;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Items are cast to Game. position is fixed when the listener is built and must stay valid
        // in games.
        Intent intent = new Intent(adapter.owner.activity, GamePlayActivity.class);
        //pass the game url to the game play activity
        intent.putExtra(
                adapter.owner.activity.getString(R.string.flag_game_url),
                ((Game) games.get(position)).getGame_url()
        );
        intent.putExtra(
                adapter.owner.activity.getString(R.string.flag_game_orientation),
                ((Game) games.get(position)).getOrientation()
        );
        //then start the game activity
        adapter.owner.activity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it closes as the game opens.
        adapter.dialog.dismiss();   //dismiss the dialog
    }
}
