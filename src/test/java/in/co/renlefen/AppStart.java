/*
 * Runs the launcher screen without a display under Robolectric. It first resets shared state, then
 * builds MainActivity through setup() (create, start, resume and visible), and then settles so
 * background loads finish. Next it renders the window's decor view into a bitmap in native
 * graphics mode and writes that bitmap as a PNG file. Last, it walks the view tree and prints
 * every visible non-empty text in depth-first order.
 */
package in.co.renlefen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import in.co.renlefen.main_activities.MainActivity;

/**
 * The start command (README): launches the launcher activity with the sample games stored, lets
 * the feed load, writes target/screen.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppTestSupport.reset();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without settling, the picture would show the feed before its background load had
        // delivered any games.
        AppTestSupport.settle();
        View screen = activity.getWindow().getDecorView();
        // The decor view's size comes from the window laid out by setup(). A zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream doesn't create missing
        // directories.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png. Texts on the screen:");
        print(screen);
    }

    private static void print(View view) {
        // A view that isn't shown hides its whole subtree, so returning here also skips all of its
        // children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
