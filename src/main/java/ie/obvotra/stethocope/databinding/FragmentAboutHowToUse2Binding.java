/*
 * Wraps the fragment_about_how_to_use2 layout, whose root is a LinearLayout, and exposes no child
 * views. inflate builds the view tree and passes it to bind, which casts the root into a new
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

public final class FragmentAboutHowToUse2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAboutHowToUse2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutHowToUse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutHowToUse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to it; the addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_how_to_use2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutHowToUse2Binding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException named after the argument, and a root that is not a
    // LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAboutHowToUse2Binding((LinearLayout) rootView);
  }
}
