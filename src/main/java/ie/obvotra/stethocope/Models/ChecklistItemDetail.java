/*
 * Mutable holder of public fields, tied to a checklist item by checklist_item_id.
 */
package ie.obvotra.stethocope.Models;

public class ChecklistItemDetail {
    public int id;
    public String text;
    public String url;
    public int iconId;
    public int checklist_item_id;
}
