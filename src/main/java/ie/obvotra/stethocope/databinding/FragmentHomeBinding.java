/*
 * Binds the home layout, a LinearLayout holding four button groups, each wrapped in its own nested
 * binding object rather than held as a plain view. inflate creates the tree and calls bind. bind
 * finds each group by id, builds its nested binding at once, and then moves to the next. If a
 * group view is missing, the exception names its id and no home binding is made.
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
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonHomeAboutBinding grpAboutButton;

  @NonNull
  public final ButtonHomeTasksBinding grpTasksButton;

  @NonNull
  public final ButtonHomeVideosBinding grpVideosButton;

  @NonNull
  public final ButtonHomeWardCallsBinding grpWardCallsButton;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonHomeAboutBinding grpAboutButton,
      @NonNull ButtonHomeTasksBinding grpTasksButton,
      @NonNull ButtonHomeVideosBinding grpVideosButton,
      @NonNull ButtonHomeWardCallsBinding grpWardCallsButton) {
    this.rootView = rootView;
    this.grpAboutButton = grpAboutButton;
    this.grpTasksButton = grpTasksButton;
    this.grpVideosButton = grpVideosButton;
    this.grpWardCallsButton = grpWardCallsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. A parent, if given, only shapes the layout params, and
    // addView runs only when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the group that was not
    // found. A missing grpVideosButton, for example, is reported as R.id.grpVideosButton even
    // though the first two groups were already bound.
    missingId: {
      id = R.id.grpAboutButton;
      View grpAboutButton = rootView.findViewById(id);
      if (grpAboutButton == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so the group order here is also the order in
      // which the nested binds are tried.
      ButtonHomeAboutBinding binding_grpAboutButton = ButtonHomeAboutBinding.bind(grpAboutButton);

      id = R.id.grpTasksButton;
      View grpTasksButton = rootView.findViewById(id);
      if (grpTasksButton == null) {
        break missingId;
      }
      ButtonHomeTasksBinding binding_grpTasksButton = ButtonHomeTasksBinding.bind(grpTasksButton);

      id = R.id.grpVideosButton;
      View grpVideosButton = rootView.findViewById(id);
      if (grpVideosButton == null) {
        break missingId;
      }
      ButtonHomeVideosBinding binding_grpVideosButton = ButtonHomeVideosBinding.bind(grpVideosButton);

      id = R.id.grpWardCallsButton;
      View grpWardCallsButton = rootView.findViewById(id);
      if (grpWardCallsButton == null) {
        break missingId;
      }
      ButtonHomeWardCallsBinding binding_grpWardCallsButton = ButtonHomeWardCallsBinding.bind(grpWardCallsButton);

      // Only the four nested bindings are stored. The raw group views found above are not kept as
      // fields.
      return new FragmentHomeBinding((LinearLayout) rootView, binding_grpAboutButton,
          binding_grpTasksButton, binding_grpVideosButton, binding_grpWardCallsButton);
    }
    // Reached only by a break. getResourceName expands the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
