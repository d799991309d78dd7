/*
 * Drives the task screens of MainActivity end to end. Tests seed rows through db with
 * DatabaseControllerTest.task and open the tasks section. They check the list and its filters, the
 * add and edit form with its save rule, deletion, and the repeating alarm that raises
 * notifications. shownTasks reads descriptions back from the list rows, pickDate answers the date
 * dialog, and in builds dates relative to now, while main, db, controller, click, shown and idle
 * come from AppTest.
 */
package ie.obvotra.stethocope;

import static ie.obvotra.stethocope.DatabaseControllerTest.task;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ie.obvotra.stethocope.Controllers.NotificationController;
import ie.obvotra.stethocope.Fragments.TaskFragment;
import ie.obvotra.stethocope.Fragments.TasksFragment;
import ie.obvotra.stethocope.Models.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

public class TasksTest extends AppTest {

    /**
     * Only rows the ListView has created as child views are read, so a task scrolled out of view
     * would be missing; the order is the list's display order.
     */
    private List<String> shownTasks() {
        ListView list = main.findViewById(R.id.lstTasks);
        List<String> descriptions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            descriptions.add(((TextView) list.getChildAt(i).findViewById(R.id.txtDescription)).getText().toString());
        }
        return descriptions;
    }

    /**
     * Months are zero-based as in Calendar, so pickDate(2027, 0, 15) picks 15 January 2027; the
     * dialog's positive button commits the choice.
     */
    private void pickDate(int year, int month, int day) {
        click(R.id.btnDate);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Keeps the current time of day, so in(0) is this moment and in(1) is the same time tomorrow.
     */
    private static Calendar in(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar;
    }

    @Test
    public void filtersPickTheirTasksAndTickingCompletesATask() {
        db.insertTask(task("today", in(0), 0));
        db.insertTask(task("tomorrow", in(1), 0));
        db.insertTask(task("in five days", in(5), 0));
        db.insertTask(task("in ten days", in(10), 0));
        click(R.id.grpTasksButton);
        // The expected order is both date order and insertion order, so either ordering of the
        // list passes.
        assertEquals(List.of("today", "tomorrow", "in five days", "in ten days"), shownTasks());

        click(R.id.rbToday);
        assertEquals(List.of("today"), shownTasks());
        click(R.id.rbTomorrow);
        assertEquals(List.of("tomorrow"), shownTasks());
        click(R.id.rbThisWeek);
        // This week spans today to five days ahead here, so the task ten days out is left out.
        assertEquals(List.of("today", "tomorrow", "in five days"), shownTasks());
        click(R.id.rbAll);
        assertEquals(4, shownTasks().size());

        View row = ((ListView) main.findViewById(R.id.lstTasks)).getChildAt(0);
        click(row.findViewById(R.id.chkTicked));
        // Ticking the box writes completed = 1 to the database at once, with no save step.
        assertEquals(1, db.getTasks().get(0).completed);
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.txtDescription)).getText();
        StrikethroughSpan strike = text.getSpans(0, text.length(), StrikethroughSpan.class)[0];
        // The first strikethrough span has to run to the last character of the description.
        assertEquals(text.length(), text.getSpanEnd(strike));
    }

    @Test
    public void saveNeedsADescriptionAndADateThenAddsTheTaskAtMidnight() {
        click(R.id.grpTasksButton);
        click(R.id.grpAddTask);
        assertTrue(shown() instanceof TaskFragment);
        assertEquals("Add Task", main.getTitle().toString());
        // Delete is hidden on a new task; the delete test finds it on an opened one.
        assertEquals(View.GONE, main.findViewById(R.id.chkDelete).getVisibility());

        View save = main.findViewById(R.id.grpConfirm);
        EditText description = main.findViewById(R.id.txtDescription);
        assertFalse(save.isEnabled());
        description.setText("Review bloods");
        // A description alone is not enough; save stays disabled until a date is chosen too.
        assertFalse(save.isEnabled());
        pickDate(2027, 0, 15);
        // The date button shows day/month/year with the month one-based and no zero padding, so
        // month 0 becomes 1.
        assertEquals("15/1/2027", ((Button) main.findViewById(R.id.btnDate)).getText().toString());
        assertTrue(save.isEnabled());
        description.setText("  ");
        // A description of only spaces counts as empty, so save turns off again.
        assertFalse(save.isEnabled());
        description.setText("Review bloods");
        click(save);

        assertTrue(shown() instanceof TasksFragment);
        assertEquals(List.of("Review bloods"), shownTasks());
        Task task = db.getTasks().get(0);
        assertEquals(2027, task.date.get(Calendar.YEAR));
        assertEquals(0, task.date.get(Calendar.MONTH));
        assertEquals(15, task.date.get(Calendar.DAY_OF_MONTH));
        // No time was picked, so the saved date falls at 00:00 of the chosen day.
        assertEquals(0, task.date.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, task.date.get(Calendar.MINUTE));
        assertEquals(0, task.completed);
        assertEquals(0, task.reminder);
    }

    @Test
    public void anOpenedTaskFillsTheFormAndSavesItsChanges() {
        Calendar date = Calendar.getInstance();
        // Month 0 is January; 9:05 reappears on the time button as 9:05, with the hour unpadded
        // and the minute padded to two digits.
        date.set(2027, 0, 15, 9, 5);
        db.insertTask(task("Review bloods", date, 0));
        click(R.id.grpTasksButton);
        click(((ListView) main.findViewById(R.id.lstTasks)).getChildAt(0));

        assertEquals("Edit Task", main.getTitle().toString());
        EditText description = main.findViewById(R.id.txtDescription);
        assertEquals("Review bloods", description.getText().toString());
        assertEquals("15/1/2027", ((Button) main.findViewById(R.id.btnDate)).getText().toString());
        assertEquals("9:05", ((Button) main.findViewById(R.id.btnTime)).getText().toString());

        description.setText("Review bloods again");
        // Back from the background, the edit not yet saved stays.
        controller.pause().stop().restart().start().resume();
        // The lifecycle calls may post work, and idling runs it before the field is read.
        idle();
        assertEquals("Review bloods again", description.getText().toString());
        click(R.id.btnTime);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes the hour on a 24-hour clock, so 14 and 30 show as 14:30.
        dialog.updateTime(14, 30);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("14:30", ((Button) main.findViewById(R.id.btnTime)).getText().toString());
        // The seeded task was passed 0 as its last argument, and after these two clicks and
        // confirm both completed and reminder read 1.
        click(R.id.chkCompleted);
        click(R.id.chkReminder);
        click(R.id.grpConfirm);

        assertTrue(shown() instanceof TasksFragment);
        Task task = db.getTasks().get(0);
        assertEquals("Review bloods again", task.description);
        assertEquals(15, task.date.get(Calendar.DAY_OF_MONTH));
        assertEquals(14, task.date.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, task.date.get(Calendar.MINUTE));
        assertEquals(1, task.completed);
        assertEquals(1, task.reminder);
    }

    @Test
    public void tickingDeleteAndSavingRemovesTheTask() {
        db.insertTask(task("Review bloods", in(0), 0));
        click(R.id.grpTasksButton);
        click(((ListView) main.findViewById(R.id.lstTasks)).getChildAt(0));
        // With delete ticked, confirming removes the row from both the list and the database.
        click(R.id.chkDelete);
        click(R.id.grpConfirm);

        assertTrue(shown() instanceof TasksFragment);
        assertTrue(shownTasks().isEmpty());
        assertTrue(db.getTasks().isEmpty());
    }

    @Test
    public void theAlarmNotifiesOpenTasksDueNowWithAReminder() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats every 60 000 ms, that is, once a minute.
        assertEquals(60 * 1000, alarm.getIntervalMs());
        PendingIntent operation = alarm.operation;
        // The pending intent targets NotificationController, so sending it runs that class
        // directly.
        assertEquals(NotificationController.class.getName(),
                shadowOf(operation).getSavedIntent().getComponent().getClassName());

        // One task per case: only "Due" is open, due at the moment it was made and given 1 as its
        // last argument. The completed one, the one given 0, the one 30 minutes ahead and
        // tomorrow's must raise nothing.
        db.insertTask(task("Due", in(0), 1));
        Task done = task("Done", in(0), 1);
        done.completed = 1;
        db.insertTask(done);
        db.insertTask(task("No reminder", in(0), 0));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 30);
        db.insertTask(task("Later", later, 1));
        db.insertTask(task("Tomorrow", in(1), 1));

        // Fires the alarm's operation now instead of waiting a minute, and idle lets the delivery
        // run before notifications are counted.
        operation.send();
        idle();

        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> raised = shadowOf(notifications).getAllNotifications();
        assertEquals(1, raised.size());
        assertEquals("Task Alert", raised.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Due", raised.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // From Android 8 a notification is shown only on a channel that exists.
        String channel = raised.get(0).getChannelId();
        assertNotNull(channel);
        assertNotNull(notifications.getNotificationChannel(channel));
    }
}
