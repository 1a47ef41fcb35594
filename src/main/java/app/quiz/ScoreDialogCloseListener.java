/*
 * Dialog button callback that ignores which button was pressed and calls onClose(null) on the quiz
 * activity, reached through the QuizAnswerClickListener that built the dialog.
 */
package app.quiz;

import android.content.DialogInterface;

public class ScoreDialogCloseListener implements DialogInterface.OnClickListener{

    public final QuizAnswerClickListener answerClick;

    //constructor
    public ScoreDialogCloseListener(QuizAnswerClickListener answerClickListener){
        this.answerClick = answerClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        answerClick.quizActivity.onClose(null);
    }
}
