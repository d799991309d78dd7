/*
 * Wraps the fragment_about_terms_and_conditions2 layout, whose root is a LinearLayout, and exposes
 * no child views. inflate builds the tree and passes it to bind, which casts the root into a new
 * binding.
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

public final class FragmentAboutTermsAndConditions2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAboutTermsAndConditions2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTermsAndConditions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTermsAndConditions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets suitable layout params; the inflater does not attach
    // it, and the addView below does so on request.
    View root = inflater.inflate(R.layout.fragment_about_terms_and_conditions2, parent, false);
    // This branch needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTermsAndConditions2Binding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named after the argument; a root that is
    // not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAboutTermsAndConditions2Binding((LinearLayout) rootView);
  }
}
