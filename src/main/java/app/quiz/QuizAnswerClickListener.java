/*
 * Advances the quiz on each answer click. While the activity's question number is below 10 it
 * passes createQuizRequest(answer) to the request queue and resets the options. From 10 on it
 * shows a non-cancelable dialog with the score out of 10 and an "Ok" button wired to
 * ScoreDialogCloseListener.
 */
package app.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import b.b.a.m;

import app.gamedetail.VolleyRequestQueue;

import in.co.renlefen.R;
import in.co.renlefen.quiz_section.QuizActivity;

public class QuizAnswerClickListener implements View.OnClickListener{

    public final QuizActivity quizActivity;
    public final VolleyRequestQueue requestQueue;
    public final String answer;

    //constructor
    public QuizAnswerClickListener(QuizActivity quizActivity, VolleyRequestQueue requestQueue,String answer){
        this.quizActivity = quizActivity;
        this.requestQueue = requestQueue;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        if(QuizActivity.getQuestionNumber(quizActivity)<10){
            //add our request to the requestQueue
            requestQueue.getRequestQueue().a(quizActivity.createQuizRequest(answer));
            // The label changes only on the click made while the number is exactly 9, the last
            // value that still sends a request.
            if(QuizActivity.getQuestionNumber(quizActivity)==9){
                QuizActivity.getNextButton(quizActivity).setText(quizActivity.getString(R.string.textFinish));
            }
            quizActivity.resetOptions();
        }
        else{
            View dialogView = LayoutInflater.from(quizActivity).inflate(R.layout.dialog_quiz_score,null);
            TextView scoreText = dialogView.findViewById(R.id.score);
            // The score is shown against a fixed total of 10, the same limit the branch above
            // checks.
            scoreText.setText(
                    "Your Score is " + QuizActivity.getScore(quizActivity) + "/10"
            );

            m.a_2 materialAlertDialogBuilder = new m.a_2(quizActivity);
            //put the score view into the dialog
            AlertController.a_2 viewParams = materialAlertDialogBuilder.a;
            viewParams.z = dialogView;
            viewParams.y = 0;
            viewParams.E = false;
            //"Ok" button closes the quiz
            ScoreDialogCloseListener closeListener = new ScoreDialogCloseListener(this);
            // This reads the same builder field as viewParams, so the view and the button settings
            // end up on one params object.
            AlertController.a_2 buttonParams = materialAlertDialogBuilder.a;
            buttonParams.i = "Ok";
            buttonParams.k = closeListener;
            // b() is called only after both the view and the button have been set on the params.
            materialAlertDialogBuilder.b();
        }
    }
}
