/*
 * Turns one JSON response into the next quiz question. It checks response_code and the results
 * array, then reads the first result's question, difficulty, correct answer and three incorrect
 * answers. It fills the activity's text views, raises the question number and shuffles the four
 * options. The finally block dismisses the progress dialog on every path, including the early
 * return and JSON errors.
 */
package app.quiz;

import android.app.ProgressDialog;
import android.text.Html;
import android.widget.Toast;

import c.a.b.s;

import in.co.renlefen.quiz_section.QuizActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizLoadSuccessListener implements s.b_2<JSONObject> {
    public final QuizActivity quizActivity;
    public final ProgressDialog progressDialog;

    //constructor
    public QuizLoadSuccessListener(QuizActivity quizActivity, ProgressDialog progressDialog) {
        this.quizActivity = quizActivity;
        this.progressDialog = progressDialog;
    }

    // show the first question of the response
    @Override
    public void a(JSONObject response) {
        try {
            JSONArray results = response.optJSONArray("results");
            // A missing response_code reads as -1 and fails like any non-zero code. For example,
            // {"response_code":1} shows the toast and returns with nothing on screen changed.
            if (response.optInt("response_code", -1) != 0 || results == null || results.length() == 0) {
                Toast.makeText(quizActivity, "No question could be loaded", Toast.LENGTH_LONG).show();
                return;
            }
            JSONObject result = results.getJSONObject(0);
            String question = result.getString("question");
            String difficulty = result.getString("difficulty");
            String correct = result.getString("correct_answer");
            JSONArray incorrect = result.getJSONArray("incorrect_answers");
            // Exactly three incorrect answers are read. With fewer, getString throws
            // JSONException, which is caught below before any view or counter has changed.
            String option2 = incorrect.getString(0);
            String option3 = incorrect.getString(1);
            String option4 = incorrect.getString(2);

            quizActivity.questionText.setText(Html.fromHtml(question));
            quizActivity.difficultyText.setText(difficulty);
            quizActivity.questionNumber++;
            // Example: a counter of 3 becomes 4 and the label reads "4/10".
            quizActivity.questionCountText.setText(quizActivity.questionNumber + "/10");
            quizActivity.shuffleOptions(correct, option2, option3, option4);
            // the buttons show the rendered answers, so the answer is compared in rendered form
            quizActivity.correctAnswer = Html.fromHtml(correct).toString();
        } catch (JSONException e) {
            Toast.makeText(quizActivity, e.getMessage(), Toast.LENGTH_LONG).show();
        } finally {
            progressDialog.dismiss();
        }
    }
}
