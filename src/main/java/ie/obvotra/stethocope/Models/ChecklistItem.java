/*
 * Mutable holder of public ids, text and int fields, with no methods or checks.
 */
package ie.obvotra.stethocope.Models;

public class ChecklistItem {

    public int id;
    public int wardCallId;
    public int stageId;
    public String text;
    public int checked;
    public int numberOfDetails;
}
