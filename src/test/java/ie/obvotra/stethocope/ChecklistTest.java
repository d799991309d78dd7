/*
 * Drives the ward call checklists through the real screens, starting from a fresh app and seed
 * database per test. Each test opens the ward calls list, then checks both what the screens show
 * and, through db, what was stored. The tests cover favourite ordering, ticking items, the details
 * page with its share and task actions, switching stages from the radial menu, and the clear ticks
 * menu entry. The expected names, counts and texts come from the seed data, so changing that data
 * means changing these assertions.
 */
package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ie.obvotra.stethocope.Fragments.ChecklistItemDetailsFragment;
import ie.obvotra.stethocope.Fragments.ChecklistItemsFragment;
import ie.obvotra.stethocope.Fragments.TaskFragment;

import org.junit.Test;

public class ChecklistTest extends AppTest {

    /**
     * Chest Pain is the first row only while no call is a favourite, since favourites are listed
     * first; none of this helper's callers sets one.
     */
    private void openChestPain() {
        click(R.id.grpWardCallsButton);
        RecyclerView calls = main.findViewById(R.id.lstWardCalls);
        click(calls.getChildAt(0));
    }

    /**
     * getChildAt counts only rows laid out on screen, so position matches the adapter position
     * only while the list is not scrolled.
     */
    private View row(int position) {
        ListView items = main.findViewById(R.id.lstChecklistItems);
        return items.getChildAt(position);
    }

    private String name(RecyclerView calls, int position) {
        return ((TextView) calls.getChildAt(position).findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void wardCallsListFavouritesFirst() {
        click(R.id.grpWardCallsButton);
        RecyclerView calls = main.findViewById(R.id.lstWardCalls);
        assertEquals(3, calls.getChildCount());
        assertEquals("Chest Pain", name(calls, 0));
        assertEquals("Low Urine Output", name(calls, 2));

        // Favouriting the third row, Low Urine Output, makes it first in the stored order, so
        // index 0 of getWardCalls is that call.
        click(calls.getChildAt(2).findViewById(R.id.chkFavourite));
        assertEquals(1, db.getWardCalls(shown()).get(0).favourite);

        // Going Home and reopening the list checks the stored order and the ticked box once the
        // screen is built anew.
        back();
        click(R.id.grpWardCallsButton);
        calls = main.findViewById(R.id.lstWardCalls);
        assertEquals("Low Urine Output", name(calls, 0));
        assertTrue(((CheckBox) calls.getChildAt(0).findViewById(R.id.chkFavourite)).isChecked());
        assertEquals("Chest Pain", name(calls, 1));
    }

    @Test
    public void aWardCallOpensItsPrepareChecklist() {
        openChestPain();

        assertTrue(shown() instanceof ChecklistItemsFragment);
        assertEquals("Chest Pain", main.getTitle().toString());
        assertEquals("Prepare Checklist", ((TextView) main.findViewById(R.id.txtChecklistTitle)).getText().toString());
        ViewGroup alerts = main.findViewById(R.id.grpWardCallAlerts);
        assertEquals(2, alerts.getChildCount()); // one alert and the rule under it
        assertEquals(View.VISIBLE, alerts.getChildAt(0).findViewById(R.id.imgIcon).getVisibility());

        assertEquals(2, ((ListView) main.findViewById(R.id.lstChecklistItems)).getCount());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.imgArrowIcon).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.imgArrowIcon).getVisibility());

        // The second row is checklist item 2, so the tick is read back from the database under
        // that id.
        click(row(1).findViewById(R.id.chkTicked));
        assertEquals(1, db.getChecklistItem(2).checked);

        // A row that showed an item with details, reused for one without, opens nothing.
        ListView list = main.findViewById(R.id.lstChecklistItems);
        // Row 0 has details and row 1 has none. Passing the first row as convertView for the
        // second checks that the adapter clears the row's click action when reusing it.
        View recycled = list.getAdapter().getView(0, null, list);
        click(list.getAdapter().getView(1, recycled, list));
        assertTrue(shown() instanceof ChecklistItemsFragment);

        click(row(0));
        assertTrue(shown() instanceof ChecklistItemDetailsFragment);
    }

    @Test
    public void itemDetailsAreListedTickTheItemAndOfferTaskAndShare() {
        openChestPain();
        click(row(0));

        ListView details = main.findViewById(R.id.lstChecklistItemDetails);
        // The adapter's count includes footer views, so they are subtracted to leave just the two
        // details.
        assertEquals(2, details.getAdapter().getCount() - details.getFooterViewsCount());
        String css = main.getString(R.string.defaultCSS);
        WebView first = details.getChildAt(0).findViewById(R.id.webView);
        // Each detail's HTML is loaded with the defaultCSS string prepended inside a style
        // element.
        assertEquals("<style>" + css + "</style><p>Ask for heart rate, blood pressure, respiratory rate, saturations and temperature.</p>",
                shadowOf(first).getLastLoadDataWithBaseURL().data);
        assertEquals("Prepare Checklist", ((TextView) main.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Chest Pain", main.getTitle().toString());

        CheckBox question = main.findViewById(R.id.chkQuestion);
        // Nothing in this test ticked item 1, yet its box is ticked and stored as 1 after its
        // details are opened.
        assertTrue(question.isChecked());
        assertEquals(1, db.getChecklistItem(1).checked);
        click(question);
        assertEquals(0, db.getChecklistItem(1).checked);

        click(R.id.grpShare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Steth-o-cope - Ask the nurse for a set of observations and an ECG",
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text joins the item's details, each one after two line breaks and followed by
        // one, with the HTML paragraph tags removed.
        assertEquals("\n\nAsk for heart rate, blood pressure, respiratory rate, saturations and temperature.\n"
                + "\n\nA 12-lead ECG should be recorded within 10 minutes of the call.\n",
                send.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.grpAddTask);
        assertTrue(shown() instanceof TaskFragment);
    }

    @Test
    public void theRadialMenuTogglesAndChoosesAStage() {
        openChestPain();
        ViewGroup stages = main.findViewById(R.id.grpRadialLayout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.radialMenuFrame).getVisibility());
        assertEquals(View.VISIBLE, stages.getVisibility());

        click(R.id.btnRadialMenuToggleButton);
        assertEquals(View.GONE, stages.getVisibility());
        click(R.id.btnRadialMenuToggleButton);
        assertEquals(View.VISIBLE, stages.getVisibility());

        // Stage buttons are found by their Investigate title, since the test holds no id per
        // stage. If none matches, investigate stays null and click fails.
        View investigate = null;
        for (int i = 0; i < stages.getChildCount(); i++) {
            TextView title = stages.getChildAt(i).findViewById(R.id.txtTitle);
            if (title != null && title.getText().toString().equals("Investigate")) {
                investigate = stages.getChildAt(i);
            }
        }
        click(investigate);

        assertEquals("Investigate Checklist", ((TextView) main.findViewById(R.id.txtChecklistTitle)).getText().toString());
        assertEquals("Review the ECG for ischaemic changes", ((TextView) row(0).findViewById(R.id.txtText)).getText().toString());
        // This stage's alert has no icon.
        ViewGroup alerts = main.findViewById(R.id.grpWardCallAlerts);
        assertEquals(View.GONE, alerts.getChildAt(0).findViewById(R.id.imgIcon).getVisibility());
        assertEquals(R.drawable.image_radial_menu_stage_3, shadowOf(stages.getBackground()).getCreatedFromResId());

        // Back from the background, the menu keeps one button a stage and the chosen stage.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(5, stages.getChildCount()); // the four stages and the background
        assertEquals(R.drawable.image_radial_menu_stage_3, shadowOf(stages.getBackground()).getCreatedFromResId());
    }

    @Test
    public void clearTicksIsInTheChecklistMenuOnly() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNull(toolbar.getMenu().findItem(R.id.action_clear_checkboxes));

        openChestPain();
        click(row(1).findViewById(R.id.chkTicked));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_clear_checkboxes));
        click(row(0));
        // The details screen's menu lacks the entry, and Back to the checklist brings it back.
        assertNull(toolbar.getMenu().findItem(R.id.action_clear_checkboxes));
        back();
        assertNotNull(toolbar.getMenu().findItem(R.id.action_clear_checkboxes));

        // performIdentifierAction runs the item's handler as a tap would, without opening the
        // overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_clear_checkboxes, 0);
        idle();
        assertFalse(((CheckBox) row(0).findViewById(R.id.chkTicked)).isChecked());
        assertFalse(((CheckBox) row(1).findViewById(R.id.chkTicked)).isChecked());
        // Item 2 was ticked above, so 0 here shows that clearing reached the database too, not
        // just the rows.
        assertEquals(0, db.getChecklistItem(2).checked);
    }
}
