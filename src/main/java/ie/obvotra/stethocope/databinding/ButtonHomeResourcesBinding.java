/*
 * Wraps the button_home_resources layout in a binding whose grpWardCallsButton field is the
 * LinearLayout root itself. inflate creates the view, optionally adds it to parent, and passes it
 * to bind, which only null-checks and casts.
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

public final class ButtonHomeResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpWardCallsButton;

  private ButtonHomeResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grpWardCallsButton) {
    this.rootView = rootView;
    this.grpWardCallsButton = grpWardCallsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHomeResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHomeResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root; attaching through inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.button_home_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHomeResourcesBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast cleanly and produce a binding with null fields, so
    // it throws NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type throws ClassCastException here.
    LinearLayout grpWardCallsButton = (LinearLayout) rootView;

    return new ButtonHomeResourcesBinding((LinearLayout) rootView, grpWardCallsButton);
  }
}
