/*
 * Binds the fragment_about_contents layout: a LinearLayout root and three Buttons found by ID.
 * inflate builds the tree and passes it to bind. bind looks the buttons up in a fixed order and
 * returns a binding holding all of them. If one is absent, it throws a NullPointerException naming
 * the first missing ID.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

public final class FragmentAboutContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCredits;

  @NonNull
  public final Button btnHowToUse;

  @NonNull
  public final Button btnTermsAndConditions;

  private FragmentAboutContentsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCredits,
      @NonNull Button btnHowToUse, @NonNull Button btnTermsAndConditions) {
    this.rootView = rootView;
    this.btnCredits = btnCredits;
    this.btnHowToUse = btnHowToUse;
    this.btnTermsAndConditions = btnTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets layout params for it, but it is attached only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutContentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // The lookups run btnCredits, btnHowToUse, then btnTermsAndConditions; if the last two are
      // both absent, the block exits at btnHowToUse and the message names it.
      id = R.id.btnCredits;
      Button btnCredits = rootView.findViewById(id);
      if (btnCredits == null) {
        break missingId;
      }

      id = R.id.btnHowToUse;
      Button btnHowToUse = rootView.findViewById(id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btnTermsAndConditions;
      Button btnTermsAndConditions = rootView.findViewById(id);
      if (btnTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every button was found.
      return new FragmentAboutContentsBinding((LinearLayout) rootView, btnCredits, btnHowToUse,
          btnTermsAndConditions);
    }
    // id holds the ID of the lookup that failed; getResourceName gives its package:type/name form
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
