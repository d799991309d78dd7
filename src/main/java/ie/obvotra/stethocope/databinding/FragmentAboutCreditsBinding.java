/*
 * Wraps the fragment_about_credits layout, whose root is a ScrollView, and exposes no child views.
 * inflate creates the tree and bind casts the root into a new binding.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

public final class FragmentAboutCreditsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentAboutCreditsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater builds layout params for the root; the addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutCreditsBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException named after the argument here; a root that is not
    // a ScrollView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAboutCreditsBinding((ScrollView) rootView);
  }
}
