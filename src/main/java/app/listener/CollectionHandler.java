/*
 * Declares the two per-row callbacks that the collection grid hands to its host. One opens the
 * row's menu anchored at a view, and the other plays the entry.
 */
package app.listener;

import android.view.View;

import in.co.renlefen.data_models.GameCollection;

/**
 * Row actions of the collection grid: the long-press menu and playing the entry.
 */
public interface CollectionHandler {
    void showCollectionMenu(View view, GameCollection game);

    void playGame(GameCollection collection);
}
