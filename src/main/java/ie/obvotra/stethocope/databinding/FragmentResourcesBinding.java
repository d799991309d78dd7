/*
 * Binds the resources layout, a ScrollView whose single required child is the LinearLayout
 * grpResources. inflate creates the tree and calls bind. bind looks up that one child and throws,
 * naming its id, if it is absent.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class FragmentResourcesBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns a ScrollView and bind casts to it. A view of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout grpResources;

  private FragmentResourcesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout grpResources) {
    this.rootView = rootView;
    this.grpResources = grpResources;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. A non-null parent only supplies layout params, and attaching is left
    // to the addView call below.
    @NonNull View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With one lookup, any break means grpResources was not found, so id always names it.
    missingId: {
      id = R.id.grpResources;
      LinearLayout grpResources = rootView.findViewById(id);
      if (grpResources == null) {
        break missingId;
      }

      return new FragmentResourcesBinding((ScrollView) rootView, grpResources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
