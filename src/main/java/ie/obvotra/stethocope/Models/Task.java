/*
 * Mutable holder of an id, a description, a Calendar date and two int fields.
 */
package ie.obvotra.stethocope.Models;

import java.util.Calendar;

public class Task {

    public int id;
    public String description;
    public Calendar date;
    public int reminder;
    public int completed;
}
