package ie.obvotra.stethocope;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ie.obvotra.stethocope.Activities.LandingActivity;
import ie.obvotra.stethocope.Activities.MainActivity;
import ie.obvotra.stethocope.Controllers.DatabaseController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a user does, from LandingActivity's Start button, for tests that drive it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Intent startIntent;
    protected ActivityController<MainActivity> controller;
    protected MainActivity main;
    protected DatabaseController db;

    @Before
    public void startApp() {
        // The framework (DateUtils.isToday) reads Robolectric's clock, which starts near 1970,
        // while the app's own code reads the real one.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // setup() takes LandingActivity through create, start, resume and visible, so its Start
        // button is ready to click.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.startBtn).performClick();
        // Robolectric only records the launch. The queued intent is replayed to build
        // MainActivity, just as the app would start it.
        startIntent = shadowOf(landing).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, startIntent);
        main = controller.setup().get();
        // Runs posted main-looper work, such as fragment transactions, before a test looks at the
        // screen.
        idle();
        // Read after setup, because MainActivity creates the shared controller.
        db = DatabaseController.myDatabaseController;
    }

    @After
    public void forgetDatabase() {
        // The shared controller is static, and each test has a new application and database.
        DatabaseController.myDatabaseController.close();
        DatabaseController.myDatabaseController = null;
    }

    protected void idle() {
        // Every helper below ends by idling, so a test sees the state after any posted work has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(int id) {
        click(main.findViewById(id));
    }

    protected void back() {
        // Sends a full press, because the framework handles Back on key up.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    protected Fragment shown() {
        // The fragment in mainFrame is the section on screen.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
    }
}
