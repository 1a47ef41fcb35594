/*
 * Runs a multiple-choice quiz, one question per request, for the category name passed in the
 * launching intent. onCreate maps that name to a numeric category id, builds the request URL,
 * enqueues the first request on the shared VolleyRequestQueue, and gives the same URL to the next
 * button's listener. createQuizRequest shows a loading dialog and wires it into the success and
 * error listeners. shuffleOptions, onOptionClicked and resetOptions all work on the shared button
 * fields, correctAnswer, selectedOptionId and score. onOptionClicked has to run before
 * resetOptions, because resetOptions finds the button to restore through selectedOptionId.
 */
package in.co.renlefen.quiz_section;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import b.b.a.n;

import c.g.a.a.a.d_2;
import c.g.a.a.a.i;

import app.quiz.QuizAnswerClickListener;
import app.quiz.QuizFinisher;
import app.quiz.QuizLoadErrorListener;
import app.quiz.QuizLoadSuccessListener;
import app.gamedetail.VolleyRequestQueue;

import in.co.renlefen.R;

import java.util.HashMap;
import java.util.Random;

public class QuizActivity extends n
{


    // initialise
    public int score = 0;
    public int questionNumber = 0;
    /**
     * Id of the option button picked last. onOptionClicked sets it and resetOptions reads it back
     * to restore that button's background, so resetOptions assumes an option was clicked first.
     */
    public int selectedOptionId = 0;
    public TextView questionText;
    public TextView difficultyText;
    public TextView questionCountText;
    /**
     * Compared, ignoring case, with the chosen button's text. It is read in this class but never
     * assigned here.
     */
    public String correctAnswer;
    public TextView answerLabel;
    public Button nextButton;
    public Button option1Button;
    public Button option2Button;
    public Button option3Button;
    public Button option4Button;

    // an interstitial ad
    public i interstitialAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_quiz);

        // initialise a google interstitial ad
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.interstitialAd_id));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new QuizFinisher(this));


        // fetch the passed category name
        Intent intent = getIntent();
        String category = intent.getStringExtra(getString(R.string.flag_game_category));


        TextView categoryText = findViewById(R.id.category_name);
        nextButton = findViewById(R.id.next);
        difficultyText = findViewById(R.id.difficulty);
        questionCountText = findViewById(R.id.question_count);

        questionText = findViewById(R.id.question);
        answerLabel = findViewById(R.id.answer_label);
        option1Button = findViewById(R.id.option_1);
        option2Button = findViewById(R.id.option_2);
        option3Button = findViewById(R.id.option_3);
        option4Button = findViewById(R.id.option_4);


        // game category
        categoryText.setText("Quiz: " + category);


        // initialise the string list of categories
        String[] categories = getResources().getStringArray(R.array.quiz_categories);


        // initialise the hashMap of categories
        final HashMap<String, Integer> categoriesMap = new HashMap<>();
        // Pairs each name from R.array.quiz_categories, by index, with a numeric id that becomes
        // the request's category parameter. The array needs at least 17 entries, or categories[16]
        // throws ArrayIndexOutOfBoundsException.
        categoriesMap.put(categories[0], 9);
        categoriesMap.put(categories[1], 10);
        categoriesMap.put(categories[2], 11);
        categoriesMap.put(categories[3], 12);
        categoriesMap.put(categories[4], 15);
        categoriesMap.put(categories[5], 17);
        categoriesMap.put(categories[6], 18);
        categoriesMap.put(categories[7], 19);
        categoriesMap.put(categories[8], 20);
        categoriesMap.put(categories[9], 21);
        categoriesMap.put(categories[10], 22);
        categoriesMap.put(categories[11], 23);
        categoriesMap.put(categories[12], 25);
        categoriesMap.put(categories[13], 27);
        categoriesMap.put(categories[14], 26);
        categoriesMap.put(categories[15], 28);
        categoriesMap.put(categories[16], 30);


        // API end point constructor
        String apiEndPoint = "";

        // If the intent's category is null or not in the map, get returns null and the (int) cast
        // throws NullPointerException. Example: a category mapped to 9 gives a URL ending in
        // amount=1&category=9&type=multiple, so each request fetches a single multiple-choice
        // question.
        apiEndPoint = apiEndPoint.concat("https://opentdb.com/api.php?").concat("amount=1").concat("&category=").concat(String.valueOf((int) categoriesMap.get(category))).concat("&type=multiple");


        // get a volley request queue
        VolleyRequestQueue volleyRequestQueue = VolleyRequestQueue.getInstance(this);


        // fetch a single question based on the selected criteria
        c.a.b.a.i getQuestions = createQuizRequest(apiEndPoint);
        // Only the first question is requested here. The next button's listener gets the same
        // endpoint, so later questions stay in the same category.
        volleyRequestQueue.getRequestQueue().a(getQuestions);


        // on clicking the next button
        nextButton.setOnClickListener(new QuizAnswerClickListener(this, volleyRequestQueue, apiEndPoint));

    }


    @Override
    public void onBackPressed() {
        // show the ad if it is loaded, else close the quiz
        if (interstitialAd.a()) {
            // When interstitialAd.a() is true, finish() is not called here, so the activity stays
            // open after this call.
            interstitialAd.a.c();
        } else {
            finish();
        }
    }


    /**
     * Same branching as onBackPressed. The View parameter fits Android's signature for onClick
     * handlers declared in XML.
     */
    public void onClose(View closeButton) {
        // show the ad if it is loaded, else close the quiz
        if (interstitialAd.a()) {
            interstitialAd.a.c();
        } else {
            finish();
        }
    }


    public c.a.b.a.i createQuizRequest(String apiEndPoint) {


        // The dialog is shown before the request is built and is handed to both listeners. This
        // method does not enqueue the request, so the caller must do that.
        final ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage("Loading");
        loading.show();

        // JSON object request
        return new c.a.b.a.i(0, apiEndPoint, null, new QuizLoadSuccessListener(this, loading), new QuizLoadErrorListener(this, loading));

    }


    /**
     * Each case puts the correct answer on the button numbered by position and moves the
     * distractor that would sit there onto button 1. Html.fromHtml renders markup and entities in
     * every text.
     */
    public final void shuffleOptions(String correctAnswer, String option2, String option3, String option4) {

        // place the correct answer in randomly selected option button
        int position = new Random().nextInt((4 - 1) + 1) + 1;

        switch(position) {

            case 1:
                option1Button.setText(Html.fromHtml(correctAnswer));
                option2Button.setText(Html.fromHtml(option2));
                option3Button.setText(Html.fromHtml(option3));
                option4Button.setText(Html.fromHtml(option4));
                break;

            case 2:
                option1Button.setText(Html.fromHtml(option2));
                option2Button.setText(Html.fromHtml(correctAnswer));
                option3Button.setText(Html.fromHtml(option3));
                option4Button.setText(Html.fromHtml(option4));
                break;

            case 3:
                option1Button.setText(Html.fromHtml(option3));
                option2Button.setText(Html.fromHtml(option2));
                option3Button.setText(Html.fromHtml(correctAnswer));
                option4Button.setText(Html.fromHtml(option4));
                break;

            case 4:
                option1Button.setText(Html.fromHtml(option4));
                option2Button.setText(Html.fromHtml(option2));
                option3Button.setText(Html.fromHtml(option3));
                option4Button.setText(Html.fromHtml(correctAnswer));
                break;

        }

    }


    public void onOptionClicked(View optionSelected) {

        selectedOptionId = optionSelected.getId();
        Button selectedButton = findViewById(selectedOptionId);

        // Disabling all four options stops a second click on the same question from adding to
        // score again.
        option1Button.setEnabled(false);
        option2Button.setEnabled(false);
        option3Button.setEnabled(false);
        option4Button.setEnabled(false);

        if(nextButton.getVisibility() == View.GONE)
            nextButton.setVisibility(View.VISIBLE);

        // The button holds text rendered by Html.fromHtml, and equalsIgnoreCase matches it to
        // correctAnswer whatever the letter case.
        if(selectedButton.getText().toString().equalsIgnoreCase(correctAnswer)) {
            answerLabel.setText(getString(R.string.correctAnswer));
            selectedButton.setBackground(getResources().getDrawable(R.drawable.action_button_correct));
            score++;
        } else {
            answerLabel.setText(Html.fromHtml(getString(R.string.incorrectAnswer) + " " + correctAnswer));
            selectedButton.setBackground(getResources().getDrawable(R.drawable.action_button_incorrect));
        }

    }


    // re-enable the options and clear the previous answer for the next question
    public void resetOptions() {

        option1Button.setEnabled(true);
        option2Button.setEnabled(true);
        option3Button.setEnabled(true);
        option4Button.setEnabled(true);

        // Restores only the button chosen last. The other three still have their default
        // background, because onOptionClicked changes just the selected one.
        Button selectedButton = findViewById(selectedOptionId);

        selectedButton.setBackground(getResources().getDrawable(R.drawable.main_action_button));
        if(nextButton.getVisibility() == View.VISIBLE)
            nextButton.setVisibility(View.GONE);
        answerLabel.setText("");

    }

    /**
     * Static accessors that read fields of the given instance and change no quiz state.
     */
    public static int getQuestionNumber(QuizActivity quizActivity) {
        return quizActivity.questionNumber;
    }

    public static Button getNextButton(QuizActivity quizActivity) {
        return quizActivity.nextButton;
    }

    public static int getScore(QuizActivity quizActivity) {
        return quizActivity.score;
    }


}
