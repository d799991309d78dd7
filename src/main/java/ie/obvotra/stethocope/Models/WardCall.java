/*
 * Mutable holder that keeps an icon three ways: as a string, as an int identifier and as a loaded
 * Drawable.
 */
package ie.obvotra.stethocope.Models;

import android.graphics.drawable.Drawable;

public class WardCall {

    public int id;
    public String name;
    public String icon;
    public int favourite;
    public int iconIdentifier;
    public Drawable iconDrawable;
}
