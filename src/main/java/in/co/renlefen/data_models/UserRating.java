/*
 * Pairs a game id with one float rating value; the empty constructor and the getters and setters
 * follow the same bean pattern as the other models.
 */
package in.co.renlefen.data_models;

public class UserRating {

    public String game_id;
    public float game_rating;

    public UserRating(){

    }

    public UserRating(String game_id, float game_rating){
        this.game_id = game_id;
        this.game_rating = game_rating;
    }

    public String getGame_id() {
        return game_id;
    }

    public float getGame_rating() {
        return game_rating;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_rating(float game_rating) {
        this.game_rating = game_rating;
    }
}
