/*
 * Binds the app_bar_main layout, whose root is a ConstraintLayout, and holds a nested
 * ConstraintLayout, a Toolbar and a ContentMainBinding for the included content layout. bind finds
 * each view by id in order, wraps the include with ContentMainBinding.bind, and throws an
 * exception naming the first id it cannot find. inflate only creates the tree, attaches it when
 * asked, and defers to bind.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.obvotra.stethocope.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  /**
   * Holds a binding for the include's subtree, built by ContentMainBinding.bind, not the raw View.
   */
  @NonNull
  public final ContentMainBinding include;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull ContentMainBinding include,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.include = include;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's own root because attach is false here; attaching through inflate
    // would hand bind the parent instead.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the missing view's id to the error
    // path after the block.
    missingId: {
      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is found and checked for null before it is wrapped, so ContentMainBinding.bind
      // always receives a view that exists.
      ContentMainBinding includeBinding = ContentMainBinding.bind(include);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new AppBarMainBinding((ConstraintLayout) rootView, appBarLayout, includeBinding,
          toolbar);
    }
    // The numeric id becomes its resource name, for example one ending in id/toolbar, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
