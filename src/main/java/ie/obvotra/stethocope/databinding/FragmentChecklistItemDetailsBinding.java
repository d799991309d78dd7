/*
 * Holds typed references to the question checkbox, details list and title text of the
 * checklist-item-details layout, under a LinearLayout root. inflate builds the view tree and hands
 * it to bind, and bind can also be called on a tree that already exists. bind finds each child by
 * id and throws if any is absent, so a returned object never holds a null field.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class FragmentChecklistItemDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkQuestion;

  @NonNull
  public final ListView lstChecklistItemDetails;

  @NonNull
  public final TextView txtTitle;

  private FragmentChecklistItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkQuestion, @NonNull ListView lstChecklistItemDetails,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chkQuestion = chkQuestion;
    this.lstChecklistItemDetails = lstChecklistItemDetails;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params
    // here, and the view is added below only when asked.
    @NonNull View root = inflater.inflate(ie.obvotra.stethocope.R.layout.fragment_checklist_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistItemDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On the first null lookup, break jumps past the return with id still set to that view's id.
    // If only the ListView is absent, the message names R.id.lstChecklistItemDetails.
    missingId: {
      id = R.id.chkQuestion;
      CheckBox chkQuestion = rootView.findViewById(id);
      if (chkQuestion == null) {
        break missingId;
      }

      id = R.id.lstChecklistItemDetails;
      ListView lstChecklistItemDetails = rootView.findViewById(id);
      if (lstChecklistItemDetails == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentChecklistItemDetailsBinding((LinearLayout) rootView, chkQuestion,
          lstChecklistItemDetails, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
