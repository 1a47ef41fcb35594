package in.co.renlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import in.co.renlefen.main_activities.MainActivity;
import in.co.renlefen.quiz_section.QuizActivity;
import trivia.TriviaServer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static final File BANK = new File("stubs/trivia/questions.json");
    private TriviaServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        serve(BANK);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("volley.host");
        System.clearProperty("glide.host");
    }

    private void serve(File bank) throws Exception {
        server = TriviaServer.start(0, bank);
        System.setProperty("volley.host", "http://localhost:" + server.port());
        System.setProperty("glide.host", "http://localhost:" + server.port());
    }

    @Test
    public void quizTabListsCategoriesAndOpensQuiz() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        ViewGroup bar = activity.findViewById(R.id.space);
        bar.getChildAt(2).performClick();
        AppTestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollTo(0, 100000);
        List<String> names = AppTestSupport.texts(list, R.id.category_name);
        assertEquals(17, names.size());
        assertEquals(Arrays.asList("Quiz: General Knowledge", "Quiz: Books"), names.subList(0, 2));
        assertEquals("Quiz: Gadgets", names.get(16));
        ImageView image = list.getChildAt(0).findViewById(R.id.category_img);
        assertEquals(R.drawable.bg_place_holder, shadowOf(image.getDrawable()).getCreatedFromResId());

        list.getChildAt(5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Science & Nature", intent.getStringExtra("game_category"));

        bar.getChildAt(0).performClick();
        AppTestSupport.settle();
        assertEquals(6, AppTestSupport.texts(activity.findViewById(R.id.viewpager), R.id.gameTitle).size());
    }

    @Test
    public void questionIsShownAndAnswered() throws Exception {
        QuizActivity quiz = start("General Knowledge");
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> quiz.questionNumber == 1);
        assertFalse(progress.isShowing());
        assertEquals("Quiz: General Knowledge", text(quiz, R.id.category_name));
        assertEquals("1/10", text(quiz, R.id.question_count));
        JSONObject shown = banked("9", text(quiz, R.id.question));
        assertEquals(shown.getString("difficulty"), text(quiz, R.id.difficulty));
        String correct = Html.fromHtml(shown.getString("correct_answer")).toString();
        assertEquals(correct, quiz.correctAnswer);
        JSONArray wrong = shown.getJSONArray("incorrect_answers");
        List<String> options = Arrays.asList(quiz.option1Button.getText().toString(), quiz.option2Button.getText().toString(),
                quiz.option3Button.getText().toString(), quiz.option4Button.getText().toString());
        for (String answer : new String[] {correct, wrong.getString(0), wrong.getString(1), wrong.getString(2)}) {
            assertTrue(options.contains(Html.fromHtml(answer).toString()));
        }

        Button picked = option(quiz, false);
        picked.performClick();
        assertEquals("Wrong! The answer is " + correct, text(quiz, R.id.answer_label));
        assertEquals(R.drawable.action_button_incorrect, shadowOf(picked.getBackground()).getCreatedFromResId());
        assertFalse(quiz.option1Button.isEnabled() || quiz.option4Button.isEnabled());
        assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());
        assertEquals(0, quiz.score);

        quiz.nextButton.performClick();
        assertEquals(R.drawable.main_action_button, shadowOf(picked.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, quiz.nextButton.getVisibility());
        assertTrue(quiz.option1Button.isEnabled() && quiz.option4Button.isEnabled());
        await(() -> quiz.questionNumber == 2);
        picked = option(quiz, true);
        picked.performClick();
        assertEquals("Correct answer!", text(quiz, R.id.answer_label));
        assertEquals(R.drawable.action_button_correct, shadowOf(picked.getBackground()).getCreatedFromResId());
        assertEquals(1, quiz.score);
    }

    @Test
    public void tenQuestionsEndInTheScoreDialog() {
        QuizActivity quiz = start("Computers");
        for (int n = 1; n <= 10; n++) {
            int number = n;
            await(() -> quiz.questionNumber == number);
            assertEquals(n + "/10", text(quiz, R.id.question_count));
            option(quiz, n != 3).performClick();
            assertEquals(n == 10 ? "Finish" : "Next", quiz.nextButton.getText().toString());
            quiz.nextButton.performClick();
        }
        AlertDialog score = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your Score is 9/10", text(score.findViewById(R.id.score)));
        assertFalse(quiz.isFinishing());
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void failedRequestsAreToldAndBackCloses() throws Exception {
        server.stop();
        File empty = File.createTempFile("bank", ".json");
        Files.write(empty.toPath(), "{}".getBytes());
        serve(empty);
        QuizActivity quiz = start("Books");
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No question could be loaded", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals(0, quiz.questionNumber);

        server.stop();
        ShadowToast.reset();
        QuizActivity offline = start("Books");
        progress = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(progress.isShowing());
        assertEquals("", text(offline, R.id.question));
        offline.onBackPressed();
        assertTrue(offline.isFinishing());
    }

    private static QuizActivity start(String category) {
        Intent intent = new Intent().putExtra("game_category", category);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds, as Volley answers from its own threads. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The bank's question of this category shown as text. */
    private static JSONObject banked(String category, String shown) throws Exception {
        JSONArray questions = new JSONObject(new String(Files.readAllBytes(BANK.toPath()))).getJSONArray(category);
        for (int i = 0; i < questions.length(); i++) {
            if (Html.fromHtml(questions.getJSONObject(i).getString("question")).toString().equals(shown)) {
                return questions.getJSONObject(i);
            }
        }
        throw new AssertionError("not in the bank: " + shown);
    }

    private static Button option(QuizActivity quiz, boolean right) {
        for (Button button : new Button[] {quiz.option1Button, quiz.option2Button, quiz.option3Button, quiz.option4Button}) {
            if (button.getText().toString().equals(quiz.correctAnswer) == right) {
                return button;
            }
        }
        throw new AssertionError();
    }

    private static String text(QuizActivity quiz, int id) {
        return text(quiz.findViewById(id));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
