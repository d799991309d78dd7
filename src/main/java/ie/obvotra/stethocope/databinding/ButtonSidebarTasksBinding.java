/*
 * Gives typed access to the button_sidebar_tasks layout, whose root is a LinearLayout. inflate
 * builds the view tree and passes it to bind, which wraps the root in a new binding.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

public final class ButtonSidebarTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpShare;

  private ButtonSidebarTasksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grpShare) {
    this.rootView = rootView;
    this.grpShare = grpShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSidebarTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSidebarTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater sizes the root using the parent's
    // layout params without adding it; adding is done by the step below.
    View root = inflater.inflate(R.layout.button_sidebar_tasks, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSidebarTasksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // grpShare is the root itself, not a child found by ID, so it and getRoot() are the same
    // object; a root that is not a LinearLayout throws ClassCastException.
    LinearLayout grpShare = (LinearLayout) rootView;

    return new ButtonSidebarTasksBinding((LinearLayout) rootView, grpShare);
  }
}
