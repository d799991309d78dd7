/*
 * Holds typed references to the ward-call alerts group, the checklist item list and the checklist
 * title of the checklist-items layout, under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which can also take a tree that already exists. bind checks each child by id
 * and throws on the first absent one, so every returned field is non-null.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class FragmentChecklistItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpWardCallAlerts;

  @NonNull
  public final ListView lstChecklistItems;

  @NonNull
  public final TextView txtChecklistTitle;

  private FragmentChecklistItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grpWardCallAlerts, @NonNull ListView lstChecklistItems,
      @NonNull TextView txtChecklistTitle) {
    this.rootView = rootView;
    this.grpWardCallAlerts = grpWardCallAlerts;
    this.lstChecklistItems = lstChecklistItems;
    this.txtChecklistTitle = txtChecklistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit its type. attachToRoot stays false, and
    // addView below does the attaching.
    @NonNull View root = inflater.inflate(R.layout.fragment_checklist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Checks run in field order: grpWardCallAlerts, lstChecklistItems, then txtChecklistTitle. If
    // the first two exist and the title does not, id ends as R.id.txtChecklistTitle and that name
    // goes in the message.
    missingId: {
      id = R.id.grpWardCallAlerts;
      LinearLayout grpWardCallAlerts = rootView.findViewById(id);
      if (grpWardCallAlerts == null) {
        break missingId;
      }

      id = R.id.lstChecklistItems;
      ListView lstChecklistItems = rootView.findViewById(id);
      if (lstChecklistItems == null) {
        break missingId;
      }

      id = R.id.txtChecklistTitle;
      TextView txtChecklistTitle = rootView.findViewById(id);
      if (txtChecklistTitle == null) {
        break missingId;
      }

      return new FragmentChecklistItemsBinding((LinearLayout) rootView, grpWardCallAlerts,
          lstChecklistItems, txtChecklistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
