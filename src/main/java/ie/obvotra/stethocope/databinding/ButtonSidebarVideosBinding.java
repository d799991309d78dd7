/*
 * Gives typed access to the button_sidebar_videos layout, whose root is a LinearLayout. inflate
 * creates the tree and hands it to bind, which wraps that root in a new binding.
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

public final class ButtonSidebarVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpShare;

  private ButtonSidebarVideosBinding(@NonNull LinearLayout rootView,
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
  public static ButtonSidebarVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSidebarVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater build layout params for the root from
    // the parent's type; the addView below does the attaching.
    View root = inflater.inflate(R.layout.button_sidebar_videos, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSidebarVideosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as grpShare, with no ID lookup, so both fields refer to one LinearLayout;
    // any other root type fails the cast.
    LinearLayout grpShare = (LinearLayout) rootView;

    return new ButtonSidebarVideosBinding((LinearLayout) rootView, grpShare);
  }
}
