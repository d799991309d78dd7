/*
 * Checks the About, Resources and Videos pages through the UI. It covers which page each About
 * button shows, how resources and videos are grouped under titles, and that their links open in
 * another app through a VIEW intent. Lists are read as the texts of their rows in order, so the
 * expectations follow the seed data.
 */
package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** About, Resources and Videos. */
public class PagesTest extends AppTest {

    /** The text of each row: the row itself, or the one view in it. */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            // A row that is not itself a TextView is cast to ViewGroup and its first child is
            // taken, so each such row must have its text first.
            View text = row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0);
            texts.add(((TextView) text).getText().toString());
        }
        return texts;
    }

    private String aboutPage() {
        // The shown page is the first child of grpContainer, and the page's own first child is its
        // heading.
        ViewGroup page = (ViewGroup) ((ViewGroup) main.findViewById(R.id.grpContainer)).getChildAt(0);
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    private Intent opened() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void aboutButtonsShowTheirPages() {
        click(R.id.grpAboutButton);
        assertEquals("About Steth-o-cope", aboutPage());
        click(R.id.rbHowToUse);
        assertEquals("How to use", aboutPage());
        click(R.id.rbTermsAndConditions);
        assertEquals("Terms of use", aboutPage());
        click(R.id.rbCredits);
        assertEquals("About Steth-o-cope", aboutPage());
        // Switching pages replaces the container's content instead of stacking it: there is still
        // one child after three switches.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.grpContainer)).getChildCount());
    }

    @Test
    public void resourcesShowEachTitleOnceAboveItsLinks() {
        click(R.id.btnSidebarResources);
        ViewGroup resources = main.findViewById(R.id.grpResources);
        assertEquals(List.of("Guidelines", "NICE guidance", "Resuscitation guidelines",
                "Calculators", "Clinical calculators", "Early warning score"), texts(resources));

        // Child 2 is the Resuscitation guidelines link, the second link under Guidelines after
        // NICE guidance.
        click(resources.getChildAt(2));
        assertEquals("https://www.resus.org.uk", opened().getDataString());

        // Back from the browser, the page is built again, not added to.
        controller.pause().stop().restart().start().resume();
        // Six rows is the count from before the browser opened: two titles and four links.
        idle();
        assertEquals(6, resources.getChildCount());
    }

    @Test
    public void videosShowAHeaderAboveEachGroup() {
        click(R.id.grpVideosButton);
        RecyclerView videos = main.findViewById(R.id.videosRecyclerView);
        assertEquals(List.of("Examination", "Cardiovascular examination", "Respiratory examination",
                "Procedures", "Taking blood cultures", "Recording an ECG"), texts(videos));
        // Rows 0 and 3 are the group headers, each with a headerTitle view.
        assertNotNull(videos.getChildAt(0).findViewById(R.id.headerTitle));
        assertNotNull(videos.getChildAt(3).findViewById(R.id.headerTitle));

        click(videos.getChildAt(4));
        // Row 4 is Taking blood cultures; the opened address ends with that title lowercased and
        // with plus signs for spaces.
        assertTrue(opened().getDataString().endsWith("taking+blood+cultures"));
    }
}
