/*
 * Holds the inflated radial_menu layout and the four views the radial menu needs: the toggle
 * button, the background group, the layout holding the stage buttons, and the small circle image.
 * ChecklistTest shows the toggle button hiding and showing grpRadialLayout, and the chosen stage
 * changing grpRadialLayout's background. inflate leads into bind, which throws on the first
 * missing view.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

/**
 * Binds the radial_menu layout; root must be a RelativeLayout, and grpRadialLayout a RelativeLayout
 * since the stage buttons are placed in it by margins.
 */
@SuppressWarnings("unused")
public final class RadialMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each click flips grpRadialLayout between VISIBLE and GONE, as ChecklistTest checks.
   */
  @NonNull
  public final Button btnRadialMenuToggleButton;

  @NonNull
  public final LinearLayout grpRadialBackground;

  /**
   * ChecklistTest expects five children here after a pause and resume: four stage buttons and the
   * background.
   */
  @NonNull
  public final RelativeLayout grpRadialLayout;

  @NonNull
  public final ImageView imgRadialMenuSmallCircle;

  private RadialMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRadialMenuToggleButton, @NonNull LinearLayout grpRadialBackground,
      @NonNull RelativeLayout grpRadialLayout, @NonNull ImageView imgRadialMenuSmallCircle) {
    this.rootView = rootView;
    this.btnRadialMenuToggleButton = btnRadialMenuToggleButton;
    this.grpRadialBackground = grpRadialBackground;
    this.grpRadialLayout = grpRadialLayout;
    this.imgRadialMenuSmallCircle = imgRadialMenuSmallCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadialMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.radial_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadialMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, the message below names exactly the
    // view that was not found.
    missingId: {
      id = R.id.btnRadialMenuToggleButton;
      Button btnRadialMenuToggleButton = rootView.findViewById(id);
      if (btnRadialMenuToggleButton == null) {
        break missingId;
      }

      id = R.id.grpRadialBackground;
      LinearLayout grpRadialBackground = rootView.findViewById(id);
      if (grpRadialBackground == null) {
        break missingId;
      }

      id = R.id.grpRadialLayout;
      RelativeLayout grpRadialLayout = rootView.findViewById(id);
      if (grpRadialLayout == null) {
        break missingId;
      }

      id = R.id.imgRadialMenuSmallCircle;
      ImageView imgRadialMenuSmallCircle = rootView.findViewById(id);
      if (imgRadialMenuSmallCircle == null) {
        break missingId;
      }

      return new RadialMenuBinding((RelativeLayout) rootView, btnRadialMenuToggleButton,
          grpRadialBackground, grpRadialLayout, imgRadialMenuSmallCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable package:type/name form for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
