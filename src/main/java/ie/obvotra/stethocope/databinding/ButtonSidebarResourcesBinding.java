/*
 * Wraps the button_sidebar_resources layout, exposing its LinearLayout root as grpShare too.
 * ActivityMainBinding.bind passes the btnSidebarResources include it has found to this bind, which
 * performs only a null check and a cast.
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

public final class ButtonSidebarResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpShare;

  private ButtonSidebarResourcesBinding(@NonNull LinearLayout rootView,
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
  public static ButtonSidebarResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSidebarResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root for bind; when attachToParent is true, adding to
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.button_sidebar_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSidebarResourcesBinding bind(@NonNull View rootView) {
    // Null would pass the cast without error and leave both fields null, so it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, including when this bind
    // is called from ActivityMainBinding.bind.
    LinearLayout grpShare = (LinearLayout) rootView;

    return new ButtonSidebarResourcesBinding((LinearLayout) rootView, grpShare);
  }
}
