/*
 * Binds the task layout under a RelativeLayout root: date and time buttons, completed, delete and
 * reminder checkboxes, a description field, and a confirm group held as its own nested binding.
 * inflate creates the tree and passes it to bind, which finds the seven children by id in field
 * order. The first absent child stops the search and its id is named in the thrown exception, so a
 * returned object has every field set.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

@SuppressWarnings("unused")
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final CheckBox chkCompleted;

  @NonNull
  public final CheckBox chkDelete;

  @NonNull
  public final CheckBox chkReminder;

  /**
   * Held as a nested binding built from the grpConfirm view, not as a raw view.
   */
  @NonNull
  public final ButtonConfirmBinding grpConfirm;

  @NonNull
  public final EditText txtDescription;

  private FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnTime, @NonNull CheckBox chkCompleted, @NonNull CheckBox chkDelete,
      @NonNull CheckBox chkReminder, @NonNull ButtonConfirmBinding grpConfirm,
      @NonNull EditText txtDescription) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnTime = btnTime;
    this.chkCompleted = chkCompleted;
    this.chkDelete = chkDelete;
    this.chkReminder = chkReminder;
    this.grpConfirm = grpConfirm;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. A given parent only sets layout params, and addView below
    // attaches the view only when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id tracks the current lookup. If btnDate and btnTime exist but chkCompleted does not, the
    // break leaves id as R.id.chkCompleted and that is the name reported.
    missingId: {
      id = R.id.btnDate;
      Button btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnTime;
      Button btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.chkCompleted;
      CheckBox chkCompleted = rootView.findViewById(id);
      if (chkCompleted == null) {
        break missingId;
      }

      id = R.id.chkDelete;
      CheckBox chkDelete = rootView.findViewById(id);
      if (chkDelete == null) {
        break missingId;
      }

      id = R.id.chkReminder;
      CheckBox chkReminder = rootView.findViewById(id);
      if (chkReminder == null) {
        break missingId;
      }

      id = R.id.grpConfirm;
      View grpConfirm = rootView.findViewById(id);
      if (grpConfirm == null) {
        break missingId;
      }
      // The nested confirm binding is built before txtDescription is checked, so its bind runs
      // even when a later lookup then fails.
      ButtonConfirmBinding binding_grpConfirm = ButtonConfirmBinding.bind(grpConfirm);

      id = R.id.txtDescription;
      EditText txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      return new FragmentTaskBinding((RelativeLayout) rootView, btnDate, btnTime, chkCompleted,
          chkDelete, chkReminder, binding_grpConfirm, txtDescription);
    }
    // Reached only by a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
