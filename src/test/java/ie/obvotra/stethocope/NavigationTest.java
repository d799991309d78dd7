/*
 * Checks movement between the sections of MainActivity: the Home buttons, the drawer entries, a
 * rightward swipe, Back, and coming back after recreation. Each check compares the fragment in the
 * main frame and the activity title, the two things a section switch changes.
 */
package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ie.obvotra.stethocope.Fragments.AboutTabbedFragment;
import ie.obvotra.stethocope.Fragments.HomeFragment;
import ie.obvotra.stethocope.Fragments.ResourcesFragment;
import ie.obvotra.stethocope.Fragments.TasksFragment;
import ie.obvotra.stethocope.Fragments.VideosFragment;
import ie.obvotra.stethocope.Fragments.WardCallsFragment;

import org.junit.Test;

public class NavigationTest extends AppTest {

    /**
     * Compares the exact class, so a subclass of the expected fragment fails.
     */
    private void assertShown(Class<?> fragmentClass, String title) {
        assertEquals(fragmentClass, shown().getClass());
        assertEquals(title, main.getTitle().toString());
    }

    @Test
    public void homeButtonsOpenTheirSectionsAndBackReturns() {
        click(R.id.grpWardCallsButton);
        assertShown(WardCallsFragment.class, "Ward Calls");
        back();
        assertShown(HomeFragment.class, "Steth-o-cope");

        click(R.id.grpTasksButton);
        assertShown(TasksFragment.class, "Tasks");
        back();
        click(R.id.grpAboutButton);
        assertShown(AboutTabbedFragment.class, "About");
        back();
        click(R.id.grpVideosButton);
        assertShown(VideosFragment.class, "Videos");
        back();
        assertShown(HomeFragment.class, "Steth-o-cope");
        // Back from Home leaves the app, so the activity is still running before that press and
        // finishing after it.
        assertFalse(main.isFinishing());

        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerEntriesOpenTheirSectionsAndItsButtonClosesIt() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        idle();
        click(R.id.btnDrawerClose);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // entries and sections pair by index. The last entry returns Home, which the assertion
        // after the loop relies on.
        int[] entries = {R.id.btnSidebarWardCalls, R.id.btnSidebarTasks, R.id.btnSidebarAbout,
                R.id.btnSidebarResources, R.id.btnSidebarVideos, R.id.btnSidebarStethocope};
        Class<?>[] sections = {WardCallsFragment.class, TasksFragment.class, AboutTabbedFragment.class,
                ResourcesFragment.class, VideosFragment.class, HomeFragment.class};
        for (int i = 0; i < entries.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            idle();
            click(entries[i]);
            assertEquals(sections[i], shown().getClass());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        assertShown(HomeFragment.class, "Steth-o-cope");

        // An entry starts a new history, so Back from it goes Home.
        click(R.id.btnSidebarResources);
        assertShown(ResourcesFragment.class, "Resources");
        back();
        assertShown(HomeFragment.class, "Steth-o-cope");
    }

    @Test
    public void aRightwardSwipeGoesBack() {
        click(R.id.grpTasksButton);
        // Seven move events from x 0 to 300, in steps of 50 at a fixed height, make a 300 pixel
        // rightward drag. No down or up event is sent, so the activity has to react to the moves
        // alone.
        for (int i = 0; i <= 6; i++) {
            main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50 * i, 200, 0));
        }
        idle();
        assertShown(HomeFragment.class, "Steth-o-cope");
    }

    @Test
    public void aRecreatedActivityComesBackOnItsSection() {
        click(R.id.grpWardCallsButton);
        // recreate destroys and rebuilds the activity, as on rotation, so main must be taken again
        // from the controller.
        main = controller.recreate().get();
        idle();
        assertShown(WardCallsFragment.class, "Ward Calls");
    }
}
