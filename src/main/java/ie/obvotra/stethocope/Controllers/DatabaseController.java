package ie.obvotra.stethocope.Controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import ie.obvotra.stethocope.Models.ChecklistItem;
import ie.obvotra.stethocope.Models.ChecklistItemDetail;
import ie.obvotra.stethocope.Models.Resource;
import ie.obvotra.stethocope.Models.Task;
import ie.obvotra.stethocope.Models.Video;
import ie.obvotra.stethocope.Models.WardCall;
import ie.obvotra.stethocope.Models.WardCallAlert;
import ie.obvotra.stethocope.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * SQLite helper that builds the schema and seed data from raw SQL scripts and maps table rows onto
 * model objects. Every query method opens the writable database and reads columns by position, so
 * the column order of each table in the scripts must match the indexes used here.
 */
public class DatabaseController extends SQLiteOpenHelper
{
    /**
     * Any change to this number makes onUpgrade drop every table and reload the scripts, which
     * discards stored tasks, favourites and checked states.
     */
    private static final int DATABASE_VERSION = 65;
    private static final String DATABASE_NAME = "stethocope";
    private Context context;

    /**
     * Shared instance read by NotificationController; it must be assigned before a broadcast
     * arrives, otherwise onReceive fails on a null reference and only logs the error.
     */
    public static DatabaseController myDatabaseController;

    public DatabaseController(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Runs the table script before the data script, since the inserts need the tables to exist. An
     * IOException or SQLException is logged rather than rethrown, so the database can be left
     * holding only some tables or rows.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase)
    {
        InputStream SQLInStream = null;

        try
        {
            // Create the database tables based on a loaded SQL script
            SQLInStream = this.context.getResources().openRawResource(R.raw.stethocope_tables);
            // toString with no charset argument decodes with the platform default charset.
            String SQLString = IOUtils.toString(SQLInStream);
            executeSubdividedSQL(sqLiteDatabase, SQLString);
            IOUtils.closeQuietly(SQLInStream);

            // Insert the initial data into the database
            SQLInStream = this.context.getResources().openRawResource(R.raw.stethocope_data);
            SQLString = IOUtils.toString(SQLInStream);
            executeSubdividedSQL(sqLiteDatabase, SQLString);
        }
        catch (IOException ioException)
        {
            Log.e("tag", "Error loading init SQL from raw", ioException);
        }
        catch (SQLException sqlException)
        {
            Log.e("tag", "Error executing init SQL", sqlException);
        }
        finally
        {
            // closeQuietly ignores a null stream, which covers a failure before the first resource
            // was opened.
            IOUtils.closeQuietly(SQLInStream);
        }
    }

    /*
    This function will take a SQL string containing multiple statements separated by ";;;"
    and execute them on the given database.
     */
    private void executeSubdividedSQL(SQLiteDatabase sqLiteDatabase, String SQLString)
    {
        // Split big SQL string into a number of smaller statements
        String splitSQL[] = SQLString.split(";;;");

        // Iterate over all of the statements and execute them on given database
        for (String sql : splitSQL)
        {
            // Sanitise the statement before execution
            String filteredSQL = sanitiseSubdividedSQL(sql);

            // Execute statement on the database
            sqLiteDatabase.execSQL(filteredSQL);
        }
    }

    /*
    This function will take a SQL string and will strip out all escaped line-break sequences and
    replace escaped single quotes with a right single quotation mark character.
     */
    private String sanitiseSubdividedSQL(String sql)
    {
        // Strip out all occurrences of escaped line-breaks in SQL string
        String filteredSQL = sql.replaceAll("(\\\\r\\\\n|\\\\n)", "");

        // Check for backslashes in SQL and replace escaped single quotes with a unicode character
        // so single quotes can be inserted into database without escape sequence
        if(filteredSQL.contains("\\"))
            filteredSQL = filteredSQL.replace("\\'", "\u2019");

        // Example: "INSERT ... 'Don\'t'" with a literal "\n" sequence comes back without the "\n"
        // and as 'Don’t', so the quote no longer ends the SQL string literal.
        return filteredSQL;
    }

    /**
     * Ignores both version numbers: every upgrade is a full wipe and reseed through onCreate
     * rather than a migration.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion)
    {
        // Clears the database if the version changes and resets to fresh install
        this.dropAllTables(sqLiteDatabase);
        this.onCreate(sqLiteDatabase);
    }

    /*
    This function requests all tables in the database and then iterates over each one and drops it.
    This is useful if the database version is changed and the database needs to be reset.
     */
    private void dropAllTables(SQLiteDatabase sqLiteDatabase)
    {

        // Table names are gathered first and dropped only after the cursor is closed, so no table
        // is dropped while the sqlite_master cursor is still being read.
        List<String> tables = new ArrayList<>();

        // Column 1 of sqlite_master is the table name, which the loop reads by index.
        String tableQuery = "SELECT * FROM sqlite_master WHERE type='table';";
        Cursor cursor = sqLiteDatabase.rawQuery(tableQuery, null);

        // Iterate over all returned rows
        cursor.moveToFirst();
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        while (cursor.isAfterLast()==false)
        {
            // Read table name from second column
            String tableName = cursor.getString(1);

            // Make sure do NOT included default sqlite tables
            if (!tableName.equals("android_metadata") && !tableName.equals("sqlite_sequence"))
                tables.add(tableName);

            cursor.moveToNext();
        }

        cursor.close();
        for (String tableName : tables)
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
    }

    /**
     * Favourites come first (favourite DESC), with the name breaking ties. Icon lookups use the
     * given fragment, so the fragment has to be able to supply resources when this is called.
     */
    public ArrayList<WardCall> getWardCalls(Fragment fragmentExecuting)
    {
        ArrayList<WardCall> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM ward_calls ORDER BY favourite DESC, name ASC";
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do
            {
                WardCall tempWardCall = new WardCall();

                // Populate the details of a single record into an array
                tempWardCall.id = Integer.parseInt(cursor.getString(0));
                tempWardCall.name = cursor.getString(1);
                tempWardCall.icon = cursor.getString(2);
                // Integer.parseInt throws on a NULL favourite column, so the seed data must always
                // give it a value.
                tempWardCall.favourite = Integer.parseInt(cursor.getString(3));

                // Generate the drawable ID and usable item based on the filename,
                // using the given fragment for context
                tempWardCall.iconIdentifier = HelperController.getDrawableIdentifierFromFilename(tempWardCall.icon, fragmentExecuting);
                tempWardCall.iconDrawable = HelperController.getDrawableFromFilename(tempWardCall.icon, fragmentExecuting);

                // Add temporary record to main return array
                resultsArray.add(tempWardCall);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    /**
     * Returns null when no row has this id. Favourite is not read here, so it stays at the model's
     * default.
     */
    public WardCall getWardCall(int wardCallID, Fragment fragmentExecuting) {
        ArrayList<WardCall> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM ward_calls WHERE id = " + wardCallID;
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do
            {
                WardCall tempWardCall = new WardCall();

                // Populate the details of a single record into an array
                tempWardCall.id = Integer.parseInt(cursor.getString(0));
                tempWardCall.name = cursor.getString(1);
                tempWardCall.icon = cursor.getString(2);

                // Generate the drawable ID and usable item based on the filename,
                // using the given fragment for context
                tempWardCall.iconIdentifier = HelperController.getDrawableIdentifierFromFilename(tempWardCall.icon, fragmentExecuting);
                tempWardCall.iconDrawable = HelperController.getDrawableFromFilename(tempWardCall.icon, fragmentExecuting);

                // Add temporary record to main return array
                resultsArray.add(tempWardCall);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        WardCall wardCallResult = null;

        // Set the single return value if it exists, otherwise return null
        if (resultsArray.size() > 0) {
            wardCallResult = resultsArray.get(0);
        }

        return wardCallResult;
    }

    /**
     * A video id must be numeric text; a NULL id makes parseInt throw.
     */
    public ArrayList<Video> getVideos() {
        ArrayList<Video> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM videos ORDER by id ASC";
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do
            {
                // Populate the details of a single record into an array
                Video tempVideo = new Video(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                );

                // Add temporary record to main return array
                resultsArray.add(tempVideo);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    /**
     * Returns null when the id matches no row.
     */
    public Video getVideo(int videoID) {
        ArrayList<Video> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM videos WHERE id = " + videoID;
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst()) {
            do {
                // Populate the details of a single record into an array
                Video tempVideo = new Video(
                        Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                );

                // Add temporary record to main return array
                resultsArray.add(tempVideo);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        Video videoResult = null;

        // Set the single return value if it exists, otherwise return null
        if (resultsArray.size() > 0) {
            videoResult = resultsArray.get(0);
        }

        return videoResult;
    }

    public void setWardCallFavourite(int wardCallID, int favouriteVal){
        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "UPDATE ward_calls SET favourite = " + favouriteVal + " WHERE id = " + wardCallID;
        myDatabase.execSQL(queryString);
    }

    /**
     * The fragment argument is not used here: no drawable lookup is done for resources.
     */
    public ArrayList<Resource> getResources(Fragment fragmentExecuting) {
        ArrayList<Resource> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM resources";
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do {
                // Get all column data for the current query result row
                int id = Integer.parseInt(cursor.getString(0));
                String title = cursor.getString(1);
                String content = cursor.getString(2);

                // Add a new resource object to the result array based on the extracted data
                resultsArray.add(new Resource(id, title, content));
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    /**
     * Every numeric column is parsed, so a NULL in any of them throws NumberFormatException.
     */
    public ArrayList<WardCallAlert> getWardCallAlerts(int wardCallID, int stageID) {
        ArrayList<WardCallAlert> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM ward_calls_alerts WHERE ward_call_id = " + wardCallID + " AND stage_id = " + stageID;
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do {
                // Populate the details of a single record into an array
                WardCallAlert tempAlert = new WardCallAlert();

                tempAlert.id = Integer.parseInt(cursor.getString(0));
                tempAlert.text = cursor.getString(1);
                tempAlert.iconId = Integer.parseInt(cursor.getString(2));
                tempAlert.wardCallId = Integer.parseInt(cursor.getString(3));
                tempAlert.stageId = Integer.parseInt(cursor.getString(4));

                // Add temporary record to main return array
                resultsArray.add(tempAlert);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    public ArrayList<ChecklistItem> getChecklistItems(int wardCallID, int stageID) {
        ArrayList<ChecklistItem> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        // The LEFT JOIN keeps items that have no details, and for those num_details comes back
        // NULL. The outer GROUP BY gives one row per checklist item.
        String queryString = "SELECT checklist_items.id, " +
                    "checklist_items.text, " +
                    "ward_call_id, " +
                    "stage_id, " +
                    "checked, " +
                    "details_count.num_details " +
                "FROM checklist_items " +
                "LEFT JOIN (" +
                    "SELECT COUNT(*) AS num_details, checklist_item_id " +
                    "FROM checklist_item_details " +
                    "group by checklist_item_id" +
                ") AS details_count " +
                "ON checklist_items.id = details_count.checklist_item_id " +
                    "WHERE ward_call_id = " + wardCallID + " " +
                    "AND stage_id = " + stageID + " " +
                "GROUP BY checklist_items.id";

        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst()) {
            do {
                // Populate the details of a single record into an array
                ChecklistItem tempItem = new ChecklistItem();

                tempItem.id = Integer.parseInt(cursor.getString(0));
                tempItem.text = cursor.getString(1);
                tempItem.wardCallId = Integer.parseInt(cursor.getString(2));
                tempItem.stageId = Integer.parseInt(cursor.getString(3));
                tempItem.checked = Integer.parseInt(cursor.getString(4));

                // Grab the number of details rows that match given ID
                // If there are no rows matching, it will return null instead
                String numDetails = cursor.getString(5);

                // Based on whether the cursor returned a null type or not
                // determines if we extract a 0 result or extract actual value
                if (numDetails != null) {
                    // Example: an item with three detail rows reads "3", and an item with none
                    // reads null, which becomes 0.
                    tempItem.numberOfDetails = Integer.parseInt(numDetails);
                } else {
                    tempItem.numberOfDetails = 0;
                }

                // Add temporary record to main return array
                resultsArray.add(tempItem);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    /**
     * numberOfDetails is not filled in here; only getChecklistItems computes it. Returns null when
     * the id is unknown.
     */
    public ChecklistItem getChecklistItem(int checklistItemID) {
        ArrayList<ChecklistItem> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM checklist_items WHERE id = " + checklistItemID;

        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst()) {
            do {
                // Populate the details of a single record into an array
                ChecklistItem tempItem = new ChecklistItem();

                tempItem.id = Integer.parseInt(cursor.getString(0));
                tempItem.text = cursor.getString(1);
                tempItem.wardCallId = Integer.parseInt(cursor.getString(2));
                tempItem.stageId = Integer.parseInt(cursor.getString(3));
                tempItem.checked = Integer.parseInt(cursor.getString(4));

                // Add temporary record to main return array
                resultsArray.add(tempItem);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        ChecklistItem checklistItemResult = null;

        // Set the single return value if it exists, otherwise return null
        if (resultsArray.size() > 0) {
            checklistItemResult = resultsArray.get(0);
        }

        return checklistItemResult;
    }

    public void setChecklistItem(int checklistItemID, int updatedChecked) {
        // updatedChecked: 0 = unchecked, 1 = checked

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "UPDATE checklist_items SET checked = " + updatedChecked + " WHERE id = " + checklistItemID;

        myDatabase.execSQL(queryString);
    }

    public ArrayList<ChecklistItemDetail> getChecklistItemDetails(int checklistItemID) {
        ArrayList<ChecklistItemDetail> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * " +
                "FROM checklist_item_details " +
                "WHERE checklist_item_id = " + checklistItemID;
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do {
                // Populate the details of a single record into an array
                ChecklistItemDetail tempItem = new ChecklistItemDetail();

                tempItem.id = Integer.parseInt(cursor.getString(0));
                tempItem.text = cursor.getString(1);
                tempItem.iconId = Integer.parseInt(cursor.getString(2));
                tempItem.url = cursor.getString(3);
                tempItem.checklist_item_id = Integer.parseInt(cursor.getString(4));

                // Add temporary record to main return array
                resultsArray.add(tempItem);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    /**
     * The date column holds epoch milliseconds, written by insertTask and updateTask, and is
     * turned back into a Calendar in the default time zone. Returns null when the id is unknown.
     */
    public Task getTask(int taskID) {
        ArrayList<Task> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM tasks WHERE id = " + taskID;
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do {
                Task tempTask = new Task();

                // Populate the details of a single record into an array
                tempTask.id = Integer.parseInt(cursor.getString(0));

                long date = Long.parseLong(cursor.getString(1));
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(date);
                tempTask.date = cal;

                tempTask.description = cursor.getString(2);
                tempTask.completed = Integer.parseInt(cursor.getString(3));
                tempTask.reminder = Integer.parseInt(cursor.getString(4));

                // Add temporary record to main return array
                resultsArray.add(tempTask);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        Task taskResult = null;

        if (resultsArray.size() > 0) {
            taskResult = resultsArray.get(0);
        }

        return taskResult;
    }

    /**
     * Reads every task and filters in memory, since stored dates are raw milliseconds and "today"
     * depends on the device's local day.
     */
    public ArrayList<Task> getTasksToday() {
        ArrayList<Task> results = getTasks();
        ArrayList<Task> filteredTasks = new ArrayList<>();
        
        // Loop through results and check if the date matches criteria of methods
        // then the results are added to the filtered array
        for (int i = 0; i < results.size(); i++) {
            if (DateUtils.isToday(results.get(i).date.getTimeInMillis())) {
                filteredTasks.add(results.get(i));
            }
        }

        return filteredTasks;
    }

    public ArrayList<Task> getTasksTomorrow() {
        ArrayList<Task> results = getTasks();
        ArrayList<Task> filteredTasks = new ArrayList<>();

        // Loop through results and check if the date matches criteria of methods
        // then the results are added to the filtered array
        for (int i = 0; i < results.size(); i++) {
            // Rebuilt on each pass, so every comparison uses a fresh "tomorrow".
            Calendar cal = HelperController.getCalendarTomorrow();
            if (HelperController.checkIfSameDay(results.get(i).date, cal)) {
                filteredTasks.add(results.get(i));
            }
        }

        return filteredTasks;
    }

    public ArrayList<Task> getTasksThisWeek() {
        ArrayList<Task> results = getTasks();
        ArrayList<Task> filteredTasks = new ArrayList<>();

        // Loop through results and check if the date matches criteria of methods
        // then the results are added to the filtered array
        for (int i = 0; i < results.size(); i++) {
            Calendar cal = HelperController.getCalendarDayInOneWeek();
            // Only an upper bound is applied, so overdue tasks from past days are also included.
            if (results.get(i).date.compareTo(cal) <= 0) { // not later than one week from now
                filteredTasks.add(results.get(i));
            }
        }

        return filteredTasks;
    }

    /**
     * Returns rows in unspecified order, and an empty list when the table has no rows.
     */
    public ArrayList<Task> getTasks() {
        ArrayList<Task> resultsArray = new ArrayList<>();

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "SELECT * FROM tasks";
        Cursor cursor = myDatabase.rawQuery(queryString, null);

        // Check query returned results
        if (cursor.moveToFirst())
        {
            do {
                Task tempTask = new Task();

                // Populate the details of a single record into an array
                tempTask.id = Integer.parseInt(cursor.getString(0));

                long date = Long.parseLong(cursor.getString(1));
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(date);
                tempTask.date = cal;

                tempTask.description = cursor.getString(2);
                tempTask.completed = Integer.parseInt(cursor.getString(3));
                tempTask.reminder = Integer.parseInt(cursor.getString(4));

                // Add temporary record to main return array
                resultsArray.add(tempTask);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return resultsArray;
    }

    public void insertTask(Task newTask) {
        SQLiteDatabase myDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // Stored as epoch milliseconds, matching the Long.parseLong in the readers.
        contentValues.put("date", newTask.date.getTimeInMillis());
        contentValues.put("description", newTask.description);
        contentValues.put("completed", newTask.completed);
        contentValues.put("reminder", newTask.reminder);

        myDatabase.insert("tasks", null, contentValues);
    }

    public void updateTask(Task updatedTask, int taskID) {
        SQLiteDatabase myDatabase = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("date", updatedTask.date.getTimeInMillis());
        contentValues.put("description", updatedTask.description);
        contentValues.put("completed", updatedTask.completed);
        contentValues.put("reminder", updatedTask.reminder);

        // The id is always set in the where clause, so any id the passed task carries is ignored.
        String whereClause = "id = " + taskID;

        myDatabase.update("tasks", contentValues, whereClause, null);
    }

    public void setTaskCompleted(int taskID, int updatedCompleted) {
        // updatedCompleted: 0 = unchecked, 1 = checked

        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "UPDATE tasks SET completed = " + updatedCompleted + " WHERE id = " + taskID;

        myDatabase.execSQL(queryString);
    }

    public void deleteTask(int taskID) {
        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "DELETE FROM tasks WHERE id = " + taskID;

        myDatabase.execSQL(queryString);
    }

    /**
     * Resets every checklist item across all ward calls and stages.
     */
    public void clearCheckboxes() {
        SQLiteDatabase myDatabase = this.getWritableDatabase();

        String queryString = "UPDATE checklist_items SET checked = 0";

        myDatabase.execSQL(queryString);
    }
}
