/*
 * Gives typed access to the button_sidebar_ward_calls layout, whose root is a LinearLayout.
 * inflate creates the view tree and passes it to bind, which wraps the root in a new binding.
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

public final class ButtonSidebarWardCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpShare;

  private ButtonSidebarWardCallsBinding(@NonNull LinearLayout rootView,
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
  public static ButtonSidebarWardCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSidebarWardCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets layout params that suit it; the inflater does
    // not attach it, and the optional addView below does.
    View root = inflater.inflate(R.layout.button_sidebar_ward_calls, parent, false);
    // This path needs a non-null parent; with null and true, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSidebarWardCallsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findViewById here: grpShare is the cast root, so it always equals getRoot(), and
    // a root of another type throws ClassCastException.
    LinearLayout grpShare = (LinearLayout) rootView;

    return new ButtonSidebarWardCallsBinding((LinearLayout) rootView, grpShare);
  }
}
