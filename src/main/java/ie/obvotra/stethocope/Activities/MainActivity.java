/*
 * Hosts the app's single-activity navigation: every screen is a fragment swapped into the main
 * frame by changeView, which keeps two parallel lists (sections and their argument bundles) as a
 * back stack. Sidebar buttons, the back key, a rightward swipe caught in dispatchTouchEvent, the
 * options menu and changeStage all go through changeView with a PUSH, POP, CHANGE or CLEAR action.
 * Each change also updates the title, the radial menu frame's visibility, the checklist dropdown
 * flag and sends an analytics event. At creation it schedules a repeating broadcast to
 * NotificationController, and onStart lazily creates the shared DatabaseController before the
 * first screen is shown.
 */
package ie.obvotra.stethocope.Activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ie.obvotra.stethocope.Application.GoogleAnalyticsApplication;
import ie.obvotra.stethocope.Controllers.DatabaseController;
import ie.obvotra.stethocope.Controllers.NotificationController;
import ie.obvotra.stethocope.Fragments.RadialMenuFragment;
import ie.obvotra.stethocope.Models.ChangeViewAction;
import ie.obvotra.stethocope.Models.Section;
import ie.obvotra.stethocope.Models.Stage;
import ie.obvotra.stethocope.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    private Tracker mTracker;

    public RadialMenuFragment radialMenuFragment;
    private FrameLayout radialMenuFrame;

    private DrawerLayout drawer;

    private ArrayList<Section> sectionStack;
    private ArrayList<Bundle> bundleStack;
    /**
     * X positions of the latest move events, at most 11 kept; the list is replaced with an empty
     * one after a swipe or when a touch ends.
     */
    private ArrayList<Float> recentMotionEventsX = new ArrayList<Float>();
    /**
     * The 300 default is replaced in onCreate by 35% of the screen width, e.g. 378 px on a 1080 px
     * wide screen.
     */
    private int swipeThreshold = 300;
    /**
     * Time of the last detected back-swipe; touch events within 500 ms of it are swallowed.
     */
    private Long lastSwipeTime = 0L;
    private Section currentSection;

    private PendingIntent pendingIntent;
    private AlarmManager manager;

    /**
     * Read by onCreateOptionsMenu to decide whether the checklist menu is inflated; changeView
     * keeps it true only while the checklist items section is shown.
     */
    private Boolean dropdownVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the shared Tracker instance.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        setContentView(R.layout.activity_main);

        radialMenuFrame = findViewById(R.id.radialMenuFrame);
        drawer = findViewById(R.id.drawer_layout);
        ImageButton btnDrawerClose = findViewById(R.id.btnDrawerClose);
        TextView btnSidebarStethocope = findViewById(R.id.btnSidebarStethocope);
        LinearLayout btnSidebarWardCalls = findViewById(R.id.btnSidebarWardCalls);
        LinearLayout btnSidebarTasks = findViewById(R.id.btnSidebarTasks);
        LinearLayout btnSidebarAbout = findViewById(R.id.btnSidebarAbout);
        LinearLayout btnSidebarResources = findViewById(R.id.btnSidebarResources);
        LinearLayout btnSidebarVideos = findViewById(R.id.btnSidebarVideos);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle abdt = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(abdt);
        abdt.syncState();

        btnDrawerClose.setOnClickListener(v -> drawer.closeDrawers());
        btnSidebarStethocope.setOnClickListener(v -> changeView(ChangeViewAction.CLEAR, Section.HOME, null));
        btnSidebarWardCalls.setOnClickListener(v -> changeView(ChangeViewAction.CLEAR, Section.WARD_CALLS, null));
        btnSidebarTasks.setOnClickListener(v -> changeView(ChangeViewAction.CLEAR, Section.TASKS, null));
        btnSidebarAbout.setOnClickListener(v -> changeView(ChangeViewAction.CLEAR, Section.ABOUT_TABBED, null));
        btnSidebarResources.setOnClickListener(v -> changeView(ChangeViewAction.CLEAR, Section.RESOURCES, null));
        btnSidebarVideos.setOnClickListener(v -> changeView(ChangeViewAction.CLEAR, Section.VIDEOS, null));

        sectionStack = new ArrayList<Section>();
        bundleStack = new ArrayList<Bundle>();

        startNotificationListener();

        // Needs the window, so it runs after setContentView; the threshold is the total rightward
        // travel that counts as a swipe.
        swipeThreshold = (int)(getScreenWidthInPixels() * 0.35);
    }

    /**
     * Only the section ordinal and the top bundle are saved; earlier stack entries are lost on
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if(currentSection != null) {
            savedInstanceState.putInt("section_index", currentSection.ordinal());
            Bundle bundle = bundleStack.get(bundleStack.size()-1);
            if(bundle != null) {
                savedInstanceState.putBundle("section_bundle", bundle);
            }
        }

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key also yields 0, so the section with ordinal 0 is treated the same as
        // nothing saved and is not restored.
        int sectionIndex = savedInstanceState.getInt("section_index");
        if(sectionIndex > 0) {
            Section section = Section.values()[sectionIndex];
            // Only the section's own bundle is passed on as fragment arguments, not the framework's
            // state keys; a section shown without one gets none.
            changeView(ChangeViewAction.CLEAR, section, savedInstanceState.getBundle("section_bundle"));
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Long now = System.currentTimeMillis();
        // Swipe detection runs only while the start drawer is neither visible nor open, so
        // dragging the drawer never pops a section.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && !drawer.isDrawerVisible(GravityCompat.START) && !drawer.isDrawerOpen(GravityCompat.START)) {
            if(recentMotionEventsX.size() > 10) {
                recentMotionEventsX.remove(0);
            }
            recentMotionEventsX.add(ev.getRawX());

            if(recentMotionEventsX.size() > 5) {
                float sumXDifferences = 0.0f;
                // The sum of neighbour differences reduces to first X minus last X; moving from
                // 100 to 500 gives -400, which passes a 378 threshold.
                for(int i = 0; i < recentMotionEventsX.size()-1; i++)
                    sumXDifferences += recentMotionEventsX.get(i) - recentMotionEventsX.get(i+1);
                if(sumXDifferences < -swipeThreshold) {
                    lastSwipeTime = now;
                    popSectionStack();
                    recentMotionEventsX = new ArrayList<Float>();
                    // Returning false keeps this move event from the views, and the reset list
                    // means at least six new samples are needed before another swipe can fire.
                    return false;
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            recentMotionEventsX = new ArrayList<Float>();
        }

        // Touch events arriving within 500 ms of a swipe are dropped instead of dispatched, so the
        // rest of the gesture does not reach the new screen.
        if(lastSwipeTime < now - 500)
            return super.dispatchTouchEvent(ev);
        else
            return false;
    }

    private int getScreenWidthInPixels() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    public void startNotificationListener() {
        Intent alarmIntent = new Intent(this, NotificationController.class);
        // Request code 0 and no flags; the broadcast targets NotificationController directly.
        pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent,0);
        manager = (AlarmManager)getSystemService(ALARM_SERVICE);

        // First firing is immediate, then every 60*1000 = 60000 ms, waking the device because
        // RTC_WAKEUP is used.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60*1000, pendingIntent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, leaves the activity only from HOME, and otherwise pops
        // one section.
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else if(currentSection == Section.HOME)
            super.onBackPressed();
        else
            popSectionStack();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (DatabaseController.myDatabaseController == null) {
            DatabaseController.myDatabaseController = new DatabaseController(this);
            // Opening a writable database right away makes the database ready before any section
            // fragment uses it.
            DatabaseController.myDatabaseController.getWritableDatabase();
        }

        // Null only before the first changeView, so a restart of a visible activity keeps its
        // current screen.
        if(currentSection == null)
            changeView(ChangeViewAction.CLEAR, Section.HOME, null);

        // The radial menu fragment is added once per activity instance; its frame is shown or
        // hidden per section by changeView.
        if(radialMenuFragment == null)
            setRadialMenu();
    }

    private void setRadialMenu() {
        radialMenuFragment = new RadialMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.radialMenuFrame, radialMenuFragment).commit();
    }

    private void popSectionStack() {
        changeView(ChangeViewAction.POP, null, null);
    }

    public void changeView(final ChangeViewAction changeViewAction, final Section section, final Bundle bundle) {
        // All stack and view changes run on the UI thread; when already on it, the nested CLEAR
        // call from a POP runs at once, before the early return.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Section newSection = section;
                    Bundle newBundle = bundle;

                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

                    if(changeViewAction == ChangeViewAction.PUSH)
                        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                    else if(changeViewAction == ChangeViewAction.POP)
                        ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    else if(changeViewAction == ChangeViewAction.CHANGE || changeViewAction == ChangeViewAction.CLEAR)
                        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

                    // POP shows the entry below the top, e.g. stack [HOME, A, B] shows A and later
                    // drops B; with one entry or none it falls back to CLEAR to HOME.
                    if(changeViewAction == ChangeViewAction.POP) {
                        if (sectionStack.size() > 1) {
                            newSection   = sectionStack.get(sectionStack.size()-2);
                            newBundle = bundleStack.get(bundleStack.size()-2);
                        } else {
                            changeView(ChangeViewAction.CLEAR, Section.HOME, null);
                            return;
                        }
                    }

                    boolean invalidateMenu = false;

                    // Show dropdown menu for checklist items page, also when going back to it
                    if(newSection == Section.CHECKLIST_ITEMS) {
                        // The options menu is rebuilt only when the flag actually flips, so moving
                        // between two non-checklist sections causes no rebuild.
                        if(dropdownVisible == false)
                            invalidateMenu = true;
                        dropdownVisible = true;
                    } else {
                        if(dropdownVisible == true)
                            invalidateMenu = true;
                        dropdownVisible = false;
                    }
                    if(invalidateMenu)
                        invalidateOptionsMenu();

                    // Each section names its fragment class, and a fresh instance is made per
                    // change; the bundle becomes its arguments only when one exists.
                    Fragment fragment = (Fragment)newSection.fragmentClass.newInstance();
                    if(newBundle != null)
                        fragment.setArguments(newBundle);
                    ft.replace(R.id.mainFrame, fragment);
                    ft.commit();

                    currentSection = newSection;

                    // The two lists are changed together at matching positions so each section
                    // keeps the bundle it was shown with.
                    if(changeViewAction == ChangeViewAction.PUSH) {
                        sectionStack.add(newSection);
                        bundleStack.add(newBundle);
                    } else if(changeViewAction == ChangeViewAction.POP) {
                        if(sectionStack.size() > 0) {
                            sectionStack.remove(sectionStack.size() - 1);
                            bundleStack.remove(bundleStack.size() - 1);
                        }
                    } else if(changeViewAction == ChangeViewAction.CHANGE) {
                        // CHANGE replaces the top entry in place, or starts the stack if it is
                        // empty, so back then skips the replaced screen.
                        if(sectionStack.size() >= 1) {
                            sectionStack.set(sectionStack.size() - 1, newSection);
                            bundleStack.set(bundleStack.size() - 1, newBundle);
                        } else {
                            sectionStack.add(newSection);
                            bundleStack.add(newBundle);
                        }
                    } else if(changeViewAction == ChangeViewAction.CLEAR) {
                        // New lists are created rather than cleared, leaving the stack with
                        // exactly the new section.
                        sectionStack = new ArrayList<Section>();
                        bundleStack = new ArrayList<Bundle>();
                        sectionStack.add(newSection);
                        bundleStack.add(newBundle);
                    }

                    if(currentSection.title != null)
                        MainActivity.this.setTitle(currentSection.title);
                    else
                        MainActivity.this.setTitle("Steth-o-cope");
                    if(currentSection.displayRadialMenu) {
                        radialMenuFrame.setVisibility(View.VISIBLE);
                    } else {
                        radialMenuFrame.setVisibility(View.GONE);
                    }

                    // Analytics
                    mTracker.setScreenName(currentSection.title);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("View Change")
                            .setAction("To " + currentSection.title)
                            .build());

                    // Hits are handed to the application to send right after each view change.
                    GoogleAnalyticsApplication application = (GoogleAnalyticsApplication)getApplication();
                    application.dispatchAnalyticsInformation();

                    drawer.closeDrawers();

                } catch(Exception ex){}
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with an empty menu still shows the toolbar without items on other
        // sections.
        if(dropdownVisible)
            getMenuInflater().inflate(R.menu.menu_checklist_items, menu);
        return true;
    }

    /**
     * Clearing unticks every checklist item, then the current checklist is shown again with CHANGE.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_clear_checkboxes) {
            DatabaseController.myDatabaseController.clearCheckboxes();
            // The top bundle is reused so the checklist reopens with the same arguments it had.
            changeView(ChangeViewAction.CHANGE, Section.CHECKLIST_ITEMS, bundleStack.get(bundleStack.size() - 1));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void changeStage(Stage newStage){
        if(currentSection == Section.CHECKLIST_ITEMS) {
            // The top bundle is the same object held in bundleStack, so writing stageId here
            // changes the stored entry before CHANGE reshows the checklist with it.
            Bundle bundle = bundleStack.get(bundleStack.size() - 1);
            bundle.putInt("stageId", newStage.id);
            changeView(ChangeViewAction.CHANGE, Section.CHECKLIST_ITEMS, bundle);
        }
    }
}
