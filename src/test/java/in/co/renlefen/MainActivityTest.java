/*
 * Checks that MainActivity, built through Robolectric's full setup and then settled, shows six
 * games in the home pager, newest first. The titles are read from the gameTitle views under the
 * pager, after AppTestSupport.reset() has given the test a fresh start.
 */
package in.co.renlefen;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import in.co.renlefen.main_activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void homeShowsStoredGamesNewestFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        assertEquals(Arrays.asList("Jungle Run", "Castle Defense", "Penalty Kick", "Street Racer", "Block Puzzle", "Snake"),
                AppTestSupport.texts(activity.findViewById(R.id.viewpager), R.id.gameTitle));
    }
}
