package app.gamedetail;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;

import com.google.android.material.snackbar.Snackbar;

/**
 * Like CollectionRemoveListener but with no button to update; it only reports the result.
 */
public class CollectionRemoveResultListener implements c_2<Void> {

    public final GameDataStore owner;

    //constructor
    public CollectionRemoveResultListener(GameDataStore owner){
        this.owner = owner;  //constructor parameter
    }

    @Override
    public void a(h<Void> task) {
        if(task.d()){
            c.g.c.g.c.d_2.a(owner.activity,"Removed from collection",Snackbar.LENGTH_SHORT).f();
        }
        else {
            c.g.c.g.c.d_2.a(owner.activity, "Error!! "+task.a(), Snackbar.LENGTH_SHORT).f();
        }
    }
}
