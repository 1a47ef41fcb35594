/*
 * Holds a smaller game record for the saved-games list: id, title, game URL, thumbnail URL,
 * orientation and a timestamp. It has the same no-argument constructor and getter and setter
 * pattern used for mapping. RvCollectionAdapter reads its title and thumb_url, and
 * GameCollectionActivity passes this class to the parser for its query.
 */
package in.co.renlefen.data_models;

public class GameCollection {

    public String game_id;
    public String game_url;
    public String orientation;
    public String thumb_url;
    public long timestamp;
    public String title;

    public GameCollection() {

    }

    /**
     * Parameter order is game_id, title, game_url, thumb_url, orientation, timestamp; the five
     * leading Strings can be swapped with no compile error.
     */
    public GameCollection( String game_id, String title, String game_url, String thumb_url, String orientation, long timestamp) {
        this.game_id = game_id;
        this.title = title;
        this.game_url = game_url;
        this.thumb_url = thumb_url;
        this.orientation = orientation;
        this.timestamp = timestamp;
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

    public String getThumb_url() {
        return thumb_url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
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
