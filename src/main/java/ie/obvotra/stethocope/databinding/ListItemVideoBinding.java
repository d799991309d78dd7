/*
 * Holds the inflated list_item_video row together with its one looked-up child, videoTitle, so a
 * list can set the title without searching the row again. Both inflate overloads end in bind,
 * which does the lookup and throws when the view is absent.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

/**
 * Binds the list_item_video row layout; root must be a ConstraintLayout holding videoTitle.
 */
@SuppressWarnings("unused")
public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoTitle;

  private ListItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToParent false even when attaching, so inflate returns the
    // row itself rather than the parent. Parent is still passed so that its layout parameters
    // apply.
    @NonNull View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path, with id still holding the view
    // that was not found.
    missingId: {
      id = R.id.videoTitle;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ListItemVideoBinding((ConstraintLayout) rootView, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
