package app.gamedetail;

import c.g.c.g.N;
import c.g.c.g.h;
import c.g.c.g.j;
import c.g.c.g.r;

import in.co.renlefen.R;

/**
 * Adds one rating to a stored running average and returns the new count.
 */
public class RatingTransaction implements N.a_2 {

    public final GameDataStore owner;
    public final float rating;
    public final h reference;


    //constructor
    public RatingTransaction(GameDataStore owner,h reference,float rating){
        this.owner = owner; //constructor parameter
        this.reference = reference; //constructor parameter
        this.rating = rating;   //constructor parameter
    }

    @Override
    public Object a(N transaction) throws r {
        j snapshot = transaction.a(reference);
        long rateCount = snapshot.b(owner.activity.getString(R.string.db_rate_count)) + 1;
        double newRating = snapshot.a(owner.activity.getString(R.string.db_rating));
        //add the new rating to the stored average
        newRating = (newRating * (rateCount - 1) + rating)/ rateCount;
        //then update the rating
        transaction.a(reference, owner.activity.getString(R.string.db_rate_count),rateCount);
        transaction.a(reference,owner.activity.getString(R.string.db_rating),newRating);
        return rateCount;
    }
}
