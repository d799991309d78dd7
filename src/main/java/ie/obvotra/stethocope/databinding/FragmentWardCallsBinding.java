/*
 * Binds the ward-calls layout, a LinearLayout whose one required child is the RecyclerView
 * lstWardCalls. inflate creates the view tree and calls bind. bind finds the list by id and, if it
 * is absent, throws with that id's resource name.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class FragmentWardCallsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lstWardCalls;

  private FragmentWardCallsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lstWardCalls) {
    this.rootView = rootView;
    this.lstWardCalls = lstWardCalls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWardCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params. attachToRoot is false, and addView
    // below attaches the view only when requested.
    @NonNull View root = inflater.inflate(R.layout.fragment_ward_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardCallsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.lstWardCalls;
      RecyclerView lstWardCalls = rootView.findViewById(id);
      if (lstWardCalls == null) {
        break missingId;
      }

      return new FragmentWardCallsBinding((LinearLayout) rootView, lstWardCalls);
    }
    // Reached only by a break, which here can only mean lstWardCalls was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
