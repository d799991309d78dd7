/*
 * Boots the app from its launcher activity, taps start, and builds MainActivity from the intent
 * that tap recorded. It then prints the section whose fragment fills the main frame and the
 * toolbar title, and save renders each activity's decor view into a PNG file.
 */
package ie.obvotra.stethocope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import ie.obvotra.stethocope.Activities.MainActivity;
import ie.obvotra.stethocope.Models.Section;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the app in Robolectric from its launcher activity, taps Start, and
 * prints what MainActivity shows, saving a PNG of each screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so the decor view
        // has a real size before save draws it.
        Activity landing = Robolectric.buildActivity(launcher, launch).setup().get();
        save(landing, "target/landing.png");
        landing.findViewById(R.id.startBtn).performClick();

        // Robolectric records the started intent instead of launching it, so MainActivity is built
        // by hand from that intent and receives whatever extras the tap put on it.
        Intent next = shadowOf(landing).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs work posted to the main thread, such as pending fragment transactions, so the frame
        // holds its fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        for (Section section : Section.values()) {
            // Matches on the exact class, so a fragment subclass matches no section and nothing is
            // printed for it.
            if (section.fragmentClass == shown.getClass()) {
                System.out.println("Section shown: " + section);
            }
        }
        System.out.println("Toolbar title: " + main.getTitle());
        save(main, "target/main.png");
    }

    private static void save(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on the view having been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
