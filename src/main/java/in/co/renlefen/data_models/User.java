/*
 * Holds a writable user record with public fields, a public no-argument constructor and setters.
 * It can be created empty and filled one field at a time.
 */
package in.co.renlefen.data_models;

/**
 * Document model for a user record. Field names match document keys in the same way as in Game.
 */
public class User {

    /**
     * The user_id and is_a_publisher fields have setters but no getters here, so reads go through
     * the public fields.
     */
    public String user_id;
    public String username;
    public String profile_image_url;
    public String email;
    /**
     * When never set, age stays 0 and is_a_publisher stays false, and these defaults can't be told
     * apart from a stored 0 or false.
     */
    public int age;
    public boolean is_a_publisher;
    public String gender;

    /**
     * Needed by class-based mapping. Keep it public and without arguments.
     */
    public User() {
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public String getEmail() {
        return email;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setIs_a_publisher(boolean is_a_publisher) {
        this.is_a_publisher = is_a_publisher;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
