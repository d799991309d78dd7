/*
 * Mutable holder of alert text, an icon id and the ward call and stage ids it belongs to.
 */
package ie.obvotra.stethocope.Models;

public class WardCallAlert {

    public int id;
    public int wardCallId;
    public int stageId;
    public String text;
    public int iconId;
}
