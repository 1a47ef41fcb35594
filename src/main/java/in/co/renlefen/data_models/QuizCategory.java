/*
 * Holds a quiz category name together with its image as a URL string. Unlike the feed category,
 * whose icon is an int resource id, the image here is a string.
 */
package in.co.renlefen.data_models;

/**
 * A quiz category: its name and the URL of its image.
 */
public class QuizCategory {

    public String category_name;
    public String category_img;

    public QuizCategory(String category_name, String category_img) {
        this.category_name = category_name;
        this.category_img = category_img;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_img() {
        return category_img;
    }
}
