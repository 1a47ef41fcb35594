/*
 * Holds one game record: text fields, a timestamp, a float rating and a long rating count. The
 * public no-argument constructor and the bean-style getters and setters let a Firestore mapper
 * create an instance and fill it from a document. RvGameFeedAdapter reads its title and thumb_url.
 * Because the field names use underscores, the property names derived from getters such as
 * getThumb_url keep the underscore too.
 */
package in.co.renlefen.data_models;

public class Game {

    public String category;
    public String description;
    public String game_id;
    public String game_url;
    public String orientation;
    public long rate_count;
    public float rating;
    public String thumb_url;
    public long timestamp;
    public String title;

    /**
     * Left empty so that a mapper building objects by reflection can create one before setting
     * each property.
     */
    public Game() {
    }

    /**
     * Parameter order differs from field order: game_id, title, game_url, thumb_url, description,
     * category, orientation, then timestamp, rating, rate_count. Seven String parameters sit side
     * by side, so swapping two of them still compiles.
     */
    public Game(String game_id, String title, String game_url, String thumb_url,
                String description, String category, String orientation,
                long timestamp, float rating, long rate_count) {
        this.game_id = game_id;
        this.title = title;
        this.game_url = game_url;
        this.thumb_url = thumb_url;
        this.description = description;
        this.category = category;
        this.orientation = orientation;
        this.timestamp = timestamp;
        this.rating = rating;
        this.rate_count = rate_count;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_url() {
        return game_url;
    }

    public String getOrientation() {
        return orientation;
    }

    public long getRate_count() {
        return rate_count;
    }

    public float getRating() {
        return rating;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setRate_count(long rate_count) {
        this.rate_count = rate_count;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
