package app.quiz;

import android.app.ProgressDialog;

import c.a.b.s;

import in.co.renlefen.quiz_section.QuizActivity;

import org.json.JSONObject;

/**
 * Holds the quiz activity and the progress dialog for a JSON quiz response.
 */
public class QuizLoadSuccessListener implements s.b_2<JSONObject> {
    public final QuizActivity quizActivity;
    public final ProgressDialog progressDialog;

    //constructor
    public QuizLoadSuccessListener(QuizActivity quizActivity, ProgressDialog progressDialog) {
        this.quizActivity = quizActivity;
        this.progressDialog = progressDialog;
    }
}
