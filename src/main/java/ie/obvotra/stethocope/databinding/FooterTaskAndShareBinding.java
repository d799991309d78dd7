/*
 * Binds the footer_task_and_share layout, a LinearLayout root with two sub-layouts found by ID.
 * bind hands each sub-layout's root to that layout's own binding class, so callers reach the inner
 * views through grpAddTask and grpShare. A missing sub-layout makes bind throw a
 * NullPointerException that names its ID.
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

public final class FooterTaskAndShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonAddTaskBinding grpAddTask;

  @NonNull
  public final ButtonShareBinding grpShare;

  private FooterTaskAndShareBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonAddTaskBinding grpAddTask, @NonNull ButtonShareBinding grpShare) {
    this.rootView = rootView;
    this.grpAddTask = grpAddTask;
    this.grpShare = grpShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTaskAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTaskAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root gets matching layout params, but it is attached only by the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.footer_task_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTaskAndShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.grpAddTask;
      View grpAddTask = rootView.findViewById(id);
      if (grpAddTask == null) {
        break missingId;
      }
      // The nested binding is built at once, before grpShare is looked up, so anything
      // ButtonAddTaskBinding.bind throws propagates out of this method.
      ButtonAddTaskBinding binding_grpAddTask = ButtonAddTaskBinding.bind(grpAddTask);

      id = R.id.grpShare;
      View grpShare = rootView.findViewById(id);
      // If both sub-layouts are absent, the loop never reaches here: the message names grpAddTask,
      // the first ID checked.
      if (grpShare == null) {
        break missingId;
      }
      ButtonShareBinding binding_grpShare = ButtonShareBinding.bind(grpShare);

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new FooterTaskAndShareBinding((LinearLayout) rootView, binding_grpAddTask,
          binding_grpShare);
    }
    // getResourceName turns the failed ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
