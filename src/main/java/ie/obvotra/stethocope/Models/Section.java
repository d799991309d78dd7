/*
 * Lists every screen the main activity can show, each constant tying a fragment class to the
 * toolbar title for that screen and to whether the radial menu is drawn over it. Callers read the
 * three public fields off a constant; the enum holds no other logic.
 */
package ie.obvotra.stethocope.Models;

import ie.obvotra.stethocope.Fragments.AboutTabbedFragment;
import ie.obvotra.stethocope.Fragments.ChecklistItemDetailsFragment;
import ie.obvotra.stethocope.Fragments.ChecklistItemsFragment;
import ie.obvotra.stethocope.Fragments.HomeFragment;
import ie.obvotra.stethocope.Fragments.ResourcesFragment;
import ie.obvotra.stethocope.Fragments.TaskFragment;
import ie.obvotra.stethocope.Fragments.TasksFragment;
import ie.obvotra.stethocope.Fragments.VideosFragment;
import ie.obvotra.stethocope.Fragments.WardCallsFragment;

/**
 * Model for the sections MainActivity shows, each with its fragment. The ordinal is saved on
 * recreation, and HOME must stay first.
 */
public enum Section {

    /**
     * HOME's title is null, yet NavigationTest expects the title Steth-o-cope on Home, so code
     * reading title has to cope with null.
     */
    HOME(HomeFragment.class, null, false),
    WARD_CALLS(WardCallsFragment.class, "Ward Calls", false),
    TASKS(TasksFragment.class, "Tasks", false),
    TASK(TaskFragment.class, "Add Task", false),
    ABOUT_TABBED(AboutTabbedFragment.class, "About", false),
    RESOURCES(ResourcesFragment.class, "Resources", false),
    VIDEOS(VideosFragment.class, "Videos", false),
    /**
     * This is the only constant with displayRadialMenu set, and ChecklistTest expects the radial
     * menu to be visible once a ward call opens its checklist.
     */
    CHECKLIST_ITEMS(ChecklistItemsFragment.class, "Checklist", true),
    CHECKLIST_ITEM_DETAILS(ChecklistItemDetailsFragment.class, "Checklist Item", false);

    public Class fragmentClass;
    public String title;
    public boolean displayRadialMenu;

    Section(Class newFragmentClass, String newTitle, boolean newDisplayRadialMenu){
        fragmentClass = newFragmentClass;
        title = newTitle;
        displayRadialMenu = newDisplayRadialMenu;
    }
}
