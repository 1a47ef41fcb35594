/*
 * Reports a c_2 task result with a snackbar only: "Removed from collection" when task.d() is true,
 * else "Error!! " plus task.a(). Unlike CollectionRemoveListener it holds no button and changes no
 * label.
 */
package app.gamedetail;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class CollectionRemoveResultListener implements c_2<Void> {

    public final GameDataStore owner;

    //constructor
    public CollectionRemoveResultListener(GameDataStore owner){
        this.owner = owner;  //constructor parameter
    }

    @Override
    public void a(h<Void> task) {
        if(task.d()){
            UiHelper.snackbar(owner.activity,"Removed from collection",Snackbar.LENGTH_SHORT).f();
        }
        else {
            UiHelper.snackbar(owner.activity, "Error!! "+task.a(), Snackbar.LENGTH_SHORT).f();
        }
    }
}
