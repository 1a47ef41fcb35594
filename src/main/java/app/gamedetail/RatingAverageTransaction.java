/*
 * Swaps an earlier rating for a new one inside an N transaction. It reads the count and the stored
 * average from the referenced record, shifts the average by the difference between the two
 * ratings, writes both values back and returns the count unchanged.
 */
package app.gamedetail;

import c.g.c.g.N;
import c.g.c.g.h;
import c.g.c.g.j;
import c.g.c.g.r;

import in.co.renlefen.R;

public class RatingAverageTransaction implements N.a_2 {
    public final GameDataStore owner;
    public final float rating;
    public final float oldRating;
    public final h reference;

    //constructor
    public RatingAverageTransaction(GameDataStore owner,h reference,float rating,float oldRating){
        this.owner = owner;
        this.reference = reference;
        this.rating = rating;
        this.oldRating = oldRating;
    }

    @Override
    public Object a(N transaction) throws r {
        j snapshot = transaction.a(reference);
        long rateCount = snapshot.b(owner.activity.getString(R.string.db_rate_count));
        // Example: average 4.0 over 5 ratings with an old 3 replaced by 5 gives (4.0*5 + 2)/5 =
        // 4.4. The count stays 5 because no rating is added.
        double newRating = snapshot.a(owner.activity.getString(R.string.db_rating));
        //calculate the new rating
        newRating = (newRating*rateCount + (rating - oldRating))/rateCount;
        //then update the rating
        transaction.a(reference, owner.activity.getString(R.string.db_rate_count),rateCount);
        transaction.a(reference,owner.activity.getString(R.string.db_rating),newRating);
        // The long count is boxed to a Long as the transaction's return value.
        return rateCount;
    }
}
