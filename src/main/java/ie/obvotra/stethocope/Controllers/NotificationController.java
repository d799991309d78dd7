package ie.obvotra.stethocope.Controllers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import ie.obvotra.stethocope.Models.Task;
import ie.obvotra.stethocope.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Broadcast receiver that raises a notification for each task due today that is still open and has
 * its reminder on.
 */
public class NotificationController extends BroadcastReceiver
{
    private static final String CHANNEL_ID = "task_alerts";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Checks the tasks scheduled for today and alerts the user for each
        // task that is due, has reminders turned on and is not complete.

        try {
            // Loop through today's tasks and check which need a notification
            DatabaseController myDatabaseController = DatabaseController.myDatabaseController;
            // Relies on the static controller set up elsewhere; any failure, a null reference
            // included, is caught by the Throwable handler below and only logged.
            ArrayList<Task> foundTasks = myDatabaseController.getTasksToday();

            for (Task task : foundTasks) {
                Calendar currentTime = Calendar.getInstance();

                // Notify if task is not completed, has a reminder and is due
                if (task.completed == 0 && task.reminder == 1 && task.date.getTimeInMillis() <= currentTime.getTimeInMillis()) {
                    // This can fire again on every broadcast until the task is completed or its
                    // reminder is turned off.
                    issueTaskNotification(task, context);
                }
            }
        } catch (Throwable throwable) {
            Log.e("tag", "Error checking/issuing notifications", throwable);
        }
    }

    /**
     * The task id is used as the notification id, so sending again for the same task replaces its
     * existing notification rather than adding a new one.
     */
    private void issueTaskNotification(Task task, Context context) {
        // Configure the notification's details
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("Task Alert")
                .setContentText(task.description);

        // Notification should play default notification sound
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // Configures notification to only alert once
        builder.setOnlyAlertOnce(true);

        // Send notification with in-app colour and flashing light
        int colourID = ContextCompat.getColor(context, R.color.colorPrimary);
        builder.setColor(colourID);
        // The light is on for 1000 ms and then off for 1000 ms, in the app's primary colour.
        builder.setLights(colourID, 1000, 1000);

        // Gets an instance of the NotificationManager service
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 the system shows a notification only on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotifyMgr.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Task Alerts", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Builds the notification and issues it
        mNotifyMgr.notify(task.id, builder.build());
    }
}
