/*
 * Binds the task list layout under a RelativeLayout root: an add-task group held as a nested
 * binding, the ListView of tasks, and four radio buttons named rbAll, rbThisWeek, rbToday and
 * rbTomorrow. inflate creates the tree and calls bind. bind finds each child by id in field order
 * and throws on the first absent one, naming it, so a returned object has all six fields set.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding made from the grpAddTask view, rather than the view itself.
   */
  @NonNull
  public final ButtonAddTaskBinding grpAddTask;

  @NonNull
  public final ListView lstTasks;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbThisWeek;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbTomorrow;

  private FragmentTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonAddTaskBinding grpAddTask, @NonNull ListView lstTasks,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbThisWeek, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbTomorrow) {
    this.rootView = rootView;
    this.grpAddTask = grpAddTask;
    this.lstTasks = lstTasks;
    this.rbAll = rbAll;
    this.rbThisWeek = rbThisWeek;
    this.rbToday = rbToday;
    this.rbTomorrow = rbTomorrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, when given, only decides the layout params, and the
    // addView below is the one place the view is attached.
    @NonNull View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id first. If the list and rbAll exist but rbThisWeek does not, break leaves
    // id at R.id.rbThisWeek and that name is reported. Nothing is stored unless all six lookups
    // succeed.
    missingId: {
      id = R.id.grpAddTask;
      View grpAddTask = rootView.findViewById(id);
      if (grpAddTask == null) {
        break missingId;
      }
      // Bound right away, before the list and radio buttons are checked.
      ButtonAddTaskBinding binding_grpAddTask = ButtonAddTaskBinding.bind(grpAddTask);

      id = R.id.lstTasks;
      ListView lstTasks = rootView.findViewById(id);
      if (lstTasks == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbThisWeek;
      RadioButton rbThisWeek = rootView.findViewById(id);
      if (rbThisWeek == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = rootView.findViewById(id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rbTomorrow;
      RadioButton rbTomorrow = rootView.findViewById(id);
      if (rbTomorrow == null) {
        break missingId;
      }

      return new FragmentTasksBinding((RelativeLayout) rootView, binding_grpAddTask, lstTasks,
          rbAll, rbThisWeek, rbToday, rbTomorrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
