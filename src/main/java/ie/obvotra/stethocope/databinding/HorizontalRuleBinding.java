/*
 * Binds the horizontal-rule layout, whose root LinearLayout is also exposed as grpShare. bind does
 * no id lookup: it only checks for null and casts the root.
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

@SuppressWarnings("unused")
public final class HorizontalRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout grpShare;

  private HorizontalRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout grpShare) {
    this.rootView = rootView;
    this.grpShare = grpShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.horizontal_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRuleBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException naming the parameter, before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the grpShare view. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout grpShare = (LinearLayout) rootView;

    return new HorizontalRuleBinding((LinearLayout) rootView, grpShare);
  }
}
