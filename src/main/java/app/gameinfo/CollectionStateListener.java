/*
 * Sets the game page's action button from a collection lookup. When the result, cast to G, is
 * empty, the button offers adding to the collection; otherwise it offers removing.
 */
package app.gameinfo;

import c.g.a.a.k.e_2;
import c.g.c.g.G;

import in.co.renlefen.R;
import in.co.renlefen.game_play.GameInfoActivity;

public class CollectionStateListener implements e_2 {
    public final GameInfoActivity activity;

    public CollectionStateListener(GameInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a(Object result) {
        G snapshots=(G)result;
        if(snapshots.isEmpty())
            GameInfoActivity.getActionButton(activity).setText(activity.getString(R.string.textAddToCollection));
        else
            GameInfoActivity.getActionButton(activity).setText(activity.getString(R.string.textRemoveFromCollection));
        // Re-enabled in both branches, so the button becomes clickable once its label reflects the
        // current state.
        GameInfoActivity.getActionButton(activity).setEnabled(true);
    }
}
