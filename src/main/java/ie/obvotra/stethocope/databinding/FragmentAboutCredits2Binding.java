/*
 * Wraps the fragment_about_credits2 layout, whose root is a LinearLayout, and exposes no child
 * views. inflate builds the tree and bind casts the root into a new binding.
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

public final class FragmentAboutCredits2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAboutCredits2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCredits2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCredits2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the inflater does not attach it, and the
    // addView below does so when asked.
    View root = inflater.inflate(R.layout.fragment_about_credits2, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCredits2Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named after the argument; a root of
    // another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAboutCredits2Binding((LinearLayout) rootView);
  }
}
