/*
 * Binds the content_main layout: a RelativeLayout root plus two FrameLayout children, mainFrame
 * and radialMenuFrame, that bind finds by ID. inflate creates the tree and passes it to bind. bind
 * either returns a binding holding all three views or throws a NullPointerException naming the
 * first ID it could not find.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final FrameLayout radialMenuFrame;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentMain,
      @NonNull FrameLayout mainFrame, @NonNull FrameLayout radialMenuFrame) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.mainFrame = mainFrame;
    this.radialMenuFrame = radialMenuFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // contentMain is the cast root, not a lookup, so it and getRoot() return the same
      // RelativeLayout.
      RelativeLayout contentMain = (RelativeLayout) rootView;

      id = R.id.mainFrame;
      // findViewById searches the root and its descendants; mainFrame is checked first, so if both
      // frames are absent the error names mainFrame.
      FrameLayout mainFrame = rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.radialMenuFrame;
      FrameLayout radialMenuFrame = rootView.findViewById(id);
      if (radialMenuFrame == null) {
        break missingId;
      }

      return new ContentMainBinding((RelativeLayout) rootView, contentMain, mainFrame,
          radialMenuFrame);
    }
    // id still holds the lookup that failed, for example R.id.radialMenuFrame when only that frame
    // is absent, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
