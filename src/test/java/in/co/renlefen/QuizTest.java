/*
 * Drives the quiz through Robolectric against a local TriviaServer that answers from a JSON
 * question bank. serve() starts that server and points the volley.host and glide.host system
 * properties at its port, so it must run before any activity is built. tearDown() stops the server
 * and clears both properties, so every test has to call serve() or tearDown() hits a null server.
 * Replies arrive off the main thread, so tests wait with await() before reading views or the
 * quiz's public fields questionNumber, correctAnswer and score.
 */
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import in.co.renlefen.main_activities.MainActivity;
import in.co.renlefen.quiz_section.QuizActivity;
import trivia.TriviaServer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Default question bank, a path resolved against the test's working directory; serve(null)
     * uses it.
     */
    private static final File BANK = new File("stubs/trivia/questions.json");
    private TriviaServer server;

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("volley.host");
        System.clearProperty("glide.host");
    }

    /** Serves the stubs' question bank, or a bank of this JSON. */
    private void serve(String json) throws Exception {
        File bank = BANK;
        if (json != null) {
            // A custom bank goes into a new temp file written as UTF-8, so the entity text in a
            // test's JSON reaches the server unchanged.
            bank = File.createTempFile("bank", ".json");
            Files.write(bank.toPath(), json.getBytes(StandardCharsets.UTF_8));
        }
        // Asks for port 0 and reads the real port back with port(), so the URLs below follow
        // whatever port the server got.
        server = TriviaServer.start(0, bank);
        // Both properties are set only after start, because the base URL needs that port; request
        // and image hosts then both name this server.
        System.setProperty("volley.host", "http://localhost:" + server.port());
        System.setProperty("glide.host", "http://localhost:" + server.port());
    }

    @Test
    public void quizTabListsCategoriesAndOpensQuiz() throws Exception {
        serve(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        ViewGroup bar = activity.findViewById(R.id.space);
        // Child 2 of the bottom bar is the quiz tab; child 0, clicked at the end, is the home tab.
        bar.getChildAt(2).performClick();
        AppTestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollTo(0, 100000);
        List<String> names = AppTestSupport.texts(list, R.id.category_name);
        // All 17 categories must be found, each shown with a "Quiz: " prefix on its name.
        assertEquals(17, names.size());
        assertEquals("Quiz: General Knowledge", names.get(0));
        assertEquals("Quiz: Gadgets", names.get(16));
        ImageView image = list.getChildAt(0).findViewById(R.id.category_img);
        // The first row's image is expected to be the bg_place_holder drawable at this point.
        assertEquals(R.drawable.bg_place_holder, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Row 5's click must start QuizActivity with the bare category, "Science & Nature", in
        // game_category, without the "Quiz: " prefix the row shows.
        list.getChildAt(5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Science & Nature", intent.getStringExtra("game_category"));

        // Going back to the home tab must bring back the six games of the pager.
        bar.getChildAt(0).performClick();
        AppTestSupport.settle();
        assertEquals(6, AppTestSupport.texts(activity.findViewById(R.id.viewpager), R.id.gameTitle).size());
    }

    @Test
    public void questionIsShownAndAnswered() throws Exception {
        // A one-question bank holding HTML entities; the screen must show them decoded, as in Who
        // wrote "Hamlet"? and Kyd & Co. The wait for question 2 below requires that a second
        // request is still answered from this single question.
        serve("{\"9\": [{\"category\": \"General Knowledge\", \"type\": \"multiple\", \"difficulty\": \"hard\", "
                + "\"question\": \"Who wrote &quot;Hamlet&quot;?\", \"correct_answer\": \"Shakespeare\", "
                + "\"incorrect_answers\": [\"Marlowe\", \"Jonson\", \"Kyd &amp; Co\"]}]}");
        QuizActivity quiz = start("General Knowledge");
        // Taken straight after start, the latest dialog is the loading one, which must be gone
        // once question 1 is on screen.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> quiz.questionNumber == 1);
        assertFalse(progress.isShowing());
        assertEquals("Quiz: General Knowledge", text(quiz, R.id.category_name));
        assertEquals("Who wrote \"Hamlet\"?", text(quiz, R.id.question));
        assertEquals("hard", text(quiz, R.id.difficulty));
        // The count shows the question number over a quiz length of 10.
        assertEquals("1/10", text(quiz, R.id.question_count));
        assertEquals("Shakespeare", quiz.correctAnswer);
        // Options are compared as sets because the test does not fix which button holds the right
        // answer.
        assertEquals(new HashSet<>(Arrays.asList("Shakespeare", "Marlowe", "Jonson", "Kyd & Co")), new HashSet<>(Arrays.asList(
                text(quiz, R.id.option_1), text(quiz, R.id.option_2), text(quiz, R.id.option_3), text(quiz, R.id.option_4))));

        // A wrong pick must name the right answer, give that button the incorrect background,
        // disable the options, show Next and leave score at 0.
        Button picked = option(quiz, false);
        picked.performClick();
        assertEquals("Wrong! The answer is Shakespeare", text(quiz, R.id.answer_label));
        assertEquals(R.drawable.action_button_incorrect, shadowOf(picked.getBackground()).getCreatedFromResId());
        assertFalse(quiz.option1Button.isEnabled() || quiz.option4Button.isEnabled());
        assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());
        assertEquals(0, quiz.score);

        // Next must undo that background, hide itself and re-enable the options before question 2
        // arrives; answering that one rightly takes score from 0 to 1.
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
    public void tenQuestionsEndInTheScoreDialog() throws Exception {
        serve(null);
        QuizActivity quiz = start("Computers");
        // Every answer is right except the third, so 10 answers give 9 points and the dialog reads
        // 9/10; Next reads Finish only on question 10.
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
        // The activity stays open while the score dialog is up and finishes only after its
        // positive button.
        assertFalse(quiz.isFinishing());
        score.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void failedRequestsAreToldAndBackCloses() throws Exception {
        // An empty bank leaves nothing to serve: the app must show its toast, dismiss the loading
        // dialog and keep questionNumber at 0.
        serve("{}");
        QuizActivity quiz = start("Books");
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No question could be loaded", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
        assertEquals(0, quiz.questionNumber);

        // With the server stopped the request cannot connect; any toast counts, so the earlier one
        // is cleared first, and the question view must stay empty while Back still closes the
        // activity.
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

    /**
     * Starts QuizActivity through full setup with the category in game_category, the extra
     * MainActivity sends.
     */
    private static QuizActivity start(String category) {
        Intent intent = new Intent().putExtra("game_category", category);
        return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
    }

    /** Runs the main looper until done holds, as Volley answers from its own threads. */
    private static void await(BooleanSupplier done) {
        // Up to 300 rounds of idling plus a 10 ms sleep, about 3 s, before the final assertion
        // fails the test.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the first of the four buttons whose text matches correctAnswer when right is true,
     * or does not when it is false; with four distinct options a false request gets some wrong
     * one. An AssertionError means no button fits.
     */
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

    /**
     * Works for buttons too, since Button extends TextView; any other view type fails the cast.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
