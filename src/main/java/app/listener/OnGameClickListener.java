/*
 * Callback that receives the Game whose item was tapped in a list.
 */
package app.listener;

import in.co.renlefen.data_models.Game;

public interface OnGameClickListener {
    void onGameClick(Game game);
}
