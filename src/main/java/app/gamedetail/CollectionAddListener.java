/*
 * Handles the result of a c_2 task. When task.d() is true it shows "Added to collection" with an
 * "Open Collection" action and switches the button to the remove label. Otherwise it shows
 * "Error!! " followed by task.a().
 */
package app.gamedetail;

import android.widget.Button;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.R;

public class CollectionAddListener implements c_2<Void> {

    public final GameDataStore owner;    //public
    public final Button button;

    //constructor
    public CollectionAddListener(GameDataStore owner,Button button){
        this.owner = owner; //constructor parameter
        this.button = button;       //constructor parameter
    }

    @Override
    public void a(h<Void> task) {
        if(task.d()){
            Snackbar snack = UiHelper.snackbar(owner.activity, "Added to collection", Snackbar.LENGTH_SHORT);
            // The action gets this listener rather than an activity, so
            // CollectionOpenClickListener reaches the activity through owner.
            snack.a("Open Collection", new CollectionOpenClickListener(this));
            snack.f();
            // The label changes only here, after a true d(), so a failed add leaves the old text
            // on the button.
            button.setText(owner.activity.getString(R.string.textRemoveFromCollection));
        }
        else {
            UiHelper.snackbar(owner.activity, "Error!! "+task.a(), Snackbar.LENGTH_SHORT).f();
        }
    }
}
