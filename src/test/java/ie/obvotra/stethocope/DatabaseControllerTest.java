/*
 * Checks the database controller's queries and writes directly against the seed data loaded for
 * each fresh app. The tests cover ward calls and their ordering, checklist items with their
 * details and alerts, ticks, resources, videos, and tasks from insert to delete. The fragment from
 * shown() is passed where a query takes one. Tests change data only through db, and AppTest drops
 * the shared controller after each test, so no test sees another's writes.
 */
package ie.obvotra.stethocope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ie.obvotra.stethocope.Models.ChecklistItem;
import ie.obvotra.stethocope.Models.ChecklistItemDetail;
import ie.obvotra.stethocope.Models.Resource;
import ie.obvotra.stethocope.Models.Task;
import ie.obvotra.stethocope.Models.Video;
import ie.obvotra.stethocope.Models.WardCall;
import ie.obvotra.stethocope.Models.WardCallAlert;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

/** The controller as MainActivity creates it, over the schema and seed data in res/raw. */
public class DatabaseControllerTest extends AppTest {

    @Test
    public void wardCallsComeFavouritesFirstThenByName() {
        // With no favourites set, the order is by name alone.
        List<WardCall> calls = db.getWardCalls(shown());
        assertEquals("Chest Pain", calls.get(0).name);
        assertEquals("Fever", calls.get(1).name);
        assertEquals("Low Urine Output", calls.get(2).name);
        assertNotNull(calls.get(0).iconDrawable);

        // Ward call id 3 is Low Urine Output; favouriting it moves it ahead of the names that sort
        // before it.
        db.setWardCallFavourite(3, 1);
        calls = db.getWardCalls(shown());
        assertEquals("Low Urine Output", calls.get(0).name);
        assertEquals(1, calls.get(0).favourite);
        assertEquals("Chest Pain", calls.get(1).name);

        assertEquals("Fever", db.getWardCall(2, shown()).name);
        // An id with no row gives null rather than an exception.
        assertNull(db.getWardCall(99, shown()));
    }

    @Test
    public void checklistsOfACallAndStageWithTheirDetailsAndAlerts() {
        // The arguments are ward call id, then stage id. Call 1, stage 1 is the Chest Pain Prepare
        // Checklist with its two items.
        ArrayList<ChecklistItem> items = db.getChecklistItems(1, 1);
        assertEquals(2, items.size());
        assertEquals(2, items.get(0).numberOfDetails);
        assertEquals(0, items.get(1).numberOfDetails);
        // The data's escaped apostrophe is stored as a right single quotation mark.
        assertEquals("Check the patient\u2019s notes and drug chart", items.get(1).text);
        // The loop passes even on an empty list; it only checks that no item from another call or
        // stage is returned.
        for (ChecklistItem item : db.getChecklistItems(2, 4)) {
            assertEquals(2, item.wardCallId);
            assertEquals(4, item.stageId);
        }

        List<ChecklistItemDetail> details = db.getChecklistItemDetails(3);
        assertEquals(1, details.size());
        // The escaped line breaks are taken out; the HTML breaks stay.
        assertEquals("Ask about:<br>site<br>onset<br>character<br>radiation", details.get(0).text);
        assertEquals(5, details.get(0).iconId);
        // Item 2 has no details, which matches its numberOfDetails of 0 above.
        assertTrue(db.getChecklistItemDetails(2).isEmpty());

        List<WardCallAlert> alerts = db.getWardCallAlerts(1, 1);
        assertEquals(1, alerts.size());
        assertEquals(6, alerts.get(0).iconId);
        // Stage 2 of call 1 has no alerts, so an empty list comes back, not null.
        assertTrue(db.getWardCallAlerts(1, 2).isEmpty());
    }

    @Test
    public void tickingPersistsAndClearCheckboxesUnticksAll() {
        db.setChecklistItem(1, 1);
        // Items 1 and 13 are ticked and item 2 is left alone, so the checks below can tell ticked
        // items from unticked ones.
        db.setChecklistItem(13, 1);
        assertEquals(1, db.getChecklistItem(1).checked);
        assertEquals(1, db.getChecklistItem(13).checked);
        assertEquals(0, db.getChecklistItem(2).checked);

        db.clearCheckboxes();
        assertEquals(0, db.getChecklistItem(1).checked);
        assertEquals(0, db.getChecklistItem(13).checked);
        assertNull(db.getChecklistItem(999));
    }

    @Test
    public void resourcesAndVideosAreSeeded() {
        List<Resource> resources = db.getResources(shown());
        assertEquals(4, resources.size());
        assertEquals("Guidelines", resources.get(0).getTitle());
        assertTrue(resources.get(0).getContent().startsWith("<a href=\"https://"));

        List<Video> videos = db.getVideos();
        assertEquals(4, videos.size());
        assertEquals("Examination", videos.get(0).getGroupTitle());
        assertEquals("Procedures", videos.get(3).getGroupTitle());
        assertEquals("Taking blood cultures", db.getVideo(3).getItemTitle());
        assertNull(db.getVideo(99));
    }

    @Test
    public void tasksAreInsertedUpdatedCompletedAndDeleted() {
        Task task = task("Review bloods", Calendar.getInstance(), 1);
        db.insertTask(task);
        Task stored = db.getTasks().get(0);
        assertEquals("Review bloods", stored.description);
        // The date is stored to the millisecond: reading it back gives the same epoch time as the
        // inserted Calendar.
        assertEquals(task.date.getTimeInMillis(), stored.date.getTimeInMillis());
        assertEquals(1, stored.reminder);
        assertEquals(0, stored.completed);

        task.description = "Review bloods at noon";
        task.reminder = 0;
        // updateTask is given the stored row's id, read back from getTasks, rather than anything
        // set on task.
        db.updateTask(task, stored.id);
        assertEquals("Review bloods at noon", db.getTask(stored.id).description);
        assertEquals(0, db.getTask(stored.id).reminder);

        db.setTaskCompleted(stored.id, 1);
        assertEquals(1, db.getTask(stored.id).completed);

        db.deleteTask(stored.id);
        assertNull(db.getTask(stored.id));
        assertTrue(db.getTasks().isEmpty());
    }

    @Test
    public void todayTomorrowAndThisWeekPickTheirTasks() {
        // Each Calendar is taken at the current time and shifted by whole days, so all four tasks
        // share the same time of day.
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar inFiveDays = Calendar.getInstance();
        inFiveDays.add(Calendar.DAY_OF_MONTH, 5);
        Calendar inTenDays = Calendar.getInstance();
        inTenDays.add(Calendar.DAY_OF_MONTH, 10);
        db.insertTask(task("today", today, 0));
        db.insertTask(task("tomorrow", tomorrow, 0));
        db.insertTask(task("in five days", inFiveDays, 0));
        db.insertTask(task("in ten days", inTenDays, 0));

        assertEquals(List.of("today"), descriptions(db.getTasksToday()));
        assertEquals(List.of("tomorrow"), descriptions(db.getTasksTomorrow()));
        // This week spans today through at least five days ahead but stops before ten. The result
        // lists the tasks in the order inserted, which is also date order.
        assertEquals(List.of("today", "tomorrow", "in five days"), descriptions(db.getTasksThisWeek()));
        assertEquals(4, db.getTasks().size());
    }

    @Test
    public void upgradeWipesAndReseeds() {
        db.insertTask(task("Review bloods", Calendar.getInstance(), 0));
        db.setWardCallFavourite(2, 1);

        // Calling onUpgrade directly stands in for an app update. After it, the task and the
        // favourite are gone and the seed checklists are back.
        db.onUpgrade(db.getWritableDatabase(), 65, 66);

        assertTrue(db.getTasks().isEmpty());
        assertEquals("Chest Pain", db.getWardCalls(shown()).get(0).name);
        assertEquals(2, db.getChecklistItems(1, 1).size());
    }

    /**
     * Builds an unsaved Task with only description, date and reminder set. completed is left to
     * the Task default, which the tests read back as 0 after insert.
     */
    static Task task(String description, Calendar date, int reminder) {
        Task task = new Task();
        task.description = description;
        task.date = date;
        task.reminder = reminder;
        return task;
    }

    private static List<String> descriptions(List<Task> tasks) {
        List<String> result = new ArrayList<>();
        for (Task task : tasks) {
            result.add(task.description);
        }
        return result;
    }
}
