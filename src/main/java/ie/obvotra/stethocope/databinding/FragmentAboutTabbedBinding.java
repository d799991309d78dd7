/*
 * Binds the fragment_about_tabbed layout: a LinearLayout root holding a container LinearLayout and
 * a RadioGroup, plus three RadioButtons. bind resolves all five views by ID in a fixed order. It
 * stops at the first absent view and throws a NullPointerException that names it; otherwise it
 * returns one binding holding every reference. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

public final class FragmentAboutTabbedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grpContainer;

  @NonNull
  public final RadioGroup grpRadioGroup;

  @NonNull
  public final RadioButton rbCredits;

  @NonNull
  public final RadioButton rbHowToUse;

  @NonNull
  public final RadioButton rbTermsAndConditions;

  private FragmentAboutTabbedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout grpContainer, @NonNull RadioGroup grpRadioGroup,
      @NonNull RadioButton rbCredits, @NonNull RadioButton rbHowToUse,
      @NonNull RadioButton rbTermsAndConditions) {
    this.rootView = rootView;
    this.grpContainer = grpContainer;
    this.grpRadioGroup = grpRadioGroup;
    this.rbCredits = rbCredits;
    this.rbHowToUse = rbHowToUse;
    this.rbTermsAndConditions = rbTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets layout params matching it, but only the addView below
    // attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTabbedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.grpContainer;
      // findViewById searches every descendant of the root, so the radio buttons are found
      // wherever they sit in the tree, not only inside grpRadioGroup.
      LinearLayout grpContainer = rootView.findViewById(id);
      if (grpContainer == null) {
        break missingId;
      }

      id = R.id.grpRadioGroup;
      RadioGroup grpRadioGroup = rootView.findViewById(id);
      if (grpRadioGroup == null) {
        break missingId;
      }

      // For example, if rbCredits and rbTermsAndConditions are both absent, the block is left here
      // and the message names rbCredits; rbTermsAndConditions is never looked up.
      id = R.id.rbCredits;
      RadioButton rbCredits = rootView.findViewById(id);
      if (rbCredits == null) {
        break missingId;
      }

      id = R.id.rbHowToUse;
      RadioButton rbHowToUse = rootView.findViewById(id);
      if (rbHowToUse == null) {
        break missingId;
      }

      id = R.id.rbTermsAndConditions;
      RadioButton rbTermsAndConditions = rootView.findViewById(id);
      if (rbTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new FragmentAboutTabbedBinding((LinearLayout) rootView, grpContainer, grpRadioGroup,
          rbCredits, rbHowToUse, rbTermsAndConditions);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
