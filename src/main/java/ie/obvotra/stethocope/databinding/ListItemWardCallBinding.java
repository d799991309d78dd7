/*
 * Holds the inflated list_item_ward_call row and its four looked-up children: the favourite
 * checkbox, its container, the icon and the name. ChecklistTest reads txtName for the call's name
 * and clicks chkFavourite to store a favourite. inflate always ends in bind, and bind either finds
 * all four views or throws.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

/**
 * Binds the list_item_ward_call row layout; root must be a LinearLayout with the four views below.
 */
@SuppressWarnings("unused")
public final class ListItemWardCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkFavourite;

  @NonNull
  public final LinearLayout grpFavouriteContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  private ListItemWardCallBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkFavourite,
      @NonNull LinearLayout grpFavouriteContainer, @NonNull ImageView imgIcon,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.chkFavourite = chkFavourite;
    this.grpFavouriteContainer = grpFavouriteContainer;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWardCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWardCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view afterwards, instead of letting the inflater attach it, keeps root pointing
    // at the row so bind can search it. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    @NonNull View root = inflater.inflate(R.layout.list_item_ward_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWardCallBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the exception
    // names the first missing view in the order checkbox, container, icon, name.
    missingId: {
      id = R.id.chkFavourite;
      CheckBox chkFavourite = rootView.findViewById(id);
      if (chkFavourite == null) {
        break missingId;
      }

      id = R.id.grpFavouriteContainer;
      LinearLayout grpFavouriteContainer = rootView.findViewById(id);
      if (grpFavouriteContainer == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout, even when all
      // four children were found.
      return new ListItemWardCallBinding((LinearLayout) rootView, chkFavourite,
          grpFavouriteContainer, imgIcon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
