/*
 * Four fixed stages, each with an id, a title and an icon string set once by the constructor; all
 * four icons are null.
 */
package ie.obvotra.stethocope.Models;

/**
 * Model for stages in the WardCall checklist
 */
public enum Stage {

    /**
     * Ids run 1 to 4, so each id equals ordinal() plus one.
     */
    PREPARE(1, "Prepare", null),
    ASSESS(2, "Assess", null),
    INVESTIGATE(3, "Investigate", null),
    MANAGE(4, "Manage", null);

    public int id;
    public String title;
    public String icon;

    Stage(int newId, String newTitle, String newIcon){
        id = newId;
        title = newTitle;
        icon = newIcon;
    }
}
