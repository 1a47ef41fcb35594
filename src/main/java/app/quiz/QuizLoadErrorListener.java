/*
 * Receives an x error, dismisses the progress dialog first, then shows the error's getMessage()
 * text in a long toast on the quiz activity.
 */
package app.quiz;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.a.b.s;
import c.a.b.x;

import in.co.renlefen.quiz_section.QuizActivity;

public class QuizLoadErrorListener implements s.a_2 {

    public final QuizActivity quizActivity;
    public final ProgressDialog progressDialog;

    //constructor
    public QuizLoadErrorListener(QuizActivity quizActivity, ProgressDialog progressDialog){
        this.quizActivity = quizActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(x error) {
        progressDialog.dismiss();
        Toast.makeText(quizActivity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
