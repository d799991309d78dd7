/*
 * Binds the checklist row layout: a LinearLayout with a tick checkbox, an arrow image and a text
 * view. inflate creates the tree and calls bind. bind finds each child by id in field order and
 * throws on the first absent one, naming it, so a returned object has all three set.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class ListItemChecklistItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkTicked;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final TextView txtText;

  private ListItemChecklistItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkTicked,
      @NonNull ImageView imgArrowIcon, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.chkTicked = chkTicked;
    this.imgArrowIcon = imgArrowIcon;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only sets layout params, since attachToRoot is false. addView below is the
    // only step that attaches the view.
    @NonNull View root = inflater.inflate(R.layout.list_item_checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChecklistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If chkTicked exists but imgArrowIcon does not, break leaves id as R.id.imgArrowIcon and
    // txtText is never looked up.
    missingId: {
      id = R.id.chkTicked;
      CheckBox chkTicked = rootView.findViewById(id);
      if (chkTicked == null) {
        break missingId;
      }

      id = R.id.imgArrowIcon;
      ImageView imgArrowIcon = rootView.findViewById(id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      return new ListItemChecklistItemBinding((LinearLayout) rootView, chkTicked, imgArrowIcon,
          txtText);
    }
    // getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
