/*
 * Checks that the launcher opens LandingActivity, whose Start button, pressed by AppTest, starts
 * MainActivity on the Home screen titled Steth-o-cope.
 */
package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import ie.obvotra.stethocope.Activities.LandingActivity;
import ie.obvotra.stethocope.Activities.MainActivity;
import ie.obvotra.stethocope.Fragments.HomeFragment;

import org.junit.Test;

public class LandingActivityTest extends AppTest {
    @Test
    public void startOpensMainActivityOnHome() {
        // The launch intent is read from the package manager, so this checks the manifest's
        // launcher entry.
        Intent launcher = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        assertEquals(LandingActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), startIntent.getComponent().getClassName());
        assertTrue(shown() instanceof HomeFragment);
        assertEquals("Steth-o-cope", main.getTitle().toString());
    }
}
