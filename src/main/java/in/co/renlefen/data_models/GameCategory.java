/*
 * Holds a category name together with an int drawable resource id for its icon. The constructor
 * sets both, getters read them, and the fields stay public and writable.
 */
package in.co.renlefen.data_models;

/**
 * A feed category: its name and the drawable resource id of its icon.
 */
public class GameCategory {

    public String category_name;
    public int category_img;

    public GameCategory(String category_name, int category_img) {
        this.category_name = category_name;
        this.category_img = category_img;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCategory_img() {
        return category_img;
    }
}
