package app.quiz;

import android.app.ProgressDialog;

import c.a.b.s;

import in.co.renlefen.quiz_section.QuizActivity;

/**
 * Error counterpart of QuizLoadSuccessListener, holding the same activity and progress dialog.
 */
public class QuizLoadErrorListener implements s.a_2 {

    public final QuizActivity quizActivity;
    public final ProgressDialog progressDialog;

    //constructor
    public QuizLoadErrorListener(QuizActivity quizActivity, ProgressDialog progressDialog){
        this.quizActivity = quizActivity;
        this.progressDialog = progressDialog;
    }
}
