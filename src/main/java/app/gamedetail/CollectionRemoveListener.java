/*
 * Counterpart of CollectionAddListener for removal. When task.d() is true it shows "Removed from
 * collection" and resets the button to the R.string.textAddToCollection label. Otherwise it shows
 * "Error!! " plus task.a().
 */
package app.gamedetail;

import android.widget.Button;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.R;

public class CollectionRemoveListener implements c_2<Void> {

    public final GameDataStore owner;    //public
    public final Button button;

    //constructor
    public CollectionRemoveListener(GameDataStore owner,Button button){
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void a(h<Void> task) {
        if(task.d()){
            UiHelper.snackbar(owner.activity, "Removed from collection", Snackbar.LENGTH_SHORT).f();
            button.setText(owner.activity.getString(R.string.textAddToCollection));
        }
        else {
            // The task value is joined by string concatenation, so a null value prints as "null"
            // instead of throwing.
            UiHelper.snackbar(owner.activity, "Error!! "+task.a(), Snackbar.LENGTH_SHORT).f();
        }
    }
}
