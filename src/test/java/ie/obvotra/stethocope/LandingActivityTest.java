package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import ie.obvotra.stethocope.Activities.LandingActivity;
import ie.obvotra.stethocope.Activities.MainActivity;
import ie.obvotra.stethocope.Controllers.DatabaseController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    @After
    public void forgetDatabase() {
        DatabaseController.myDatabaseController = null;
    }

    @Test
    public void startOpensMainActivityOnHome() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        landing.findViewById(R.id.startBtn).performClick();

        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Steth-o-cope", main.getTitle().toString());
        assertNotNull(main.findViewById(R.id.grpWardCallsButton));
    }
}
