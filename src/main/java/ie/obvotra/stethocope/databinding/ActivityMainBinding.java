/*
 * Binds the activity_main layout, whose root is a DrawerLayout, into one object holding an
 * ImageButton, a TextView, a NavigationView and five nested bindings for included sidebar layouts.
 * inflate builds the view tree and hands it to bind. bind looks up each id in a fixed order,
 * passes each included layout to that layout's own bind, and throws an exception naming the first
 * id it cannot find. The root is cast rather than looked up, so it must be a DrawerLayout.
 */
package ie.obvotra.stethocope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ie.obvotra.stethocope.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton btnDrawerClose;

  @NonNull
  public final ButtonSidebarAboutBinding btnSidebarAbout;

  @NonNull
  public final ButtonSidebarResourcesBinding btnSidebarResources;

  @NonNull
  public final TextView btnSidebarStethocope;

  @NonNull
  public final ButtonSidebarTasksBinding btnSidebarTasks;

  @NonNull
  public final ButtonSidebarVideosBinding btnSidebarVideos;

  @NonNull
  public final ButtonSidebarWardCallsBinding btnSidebarWardCalls;

  /**
   * Same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton btnDrawerClose, @NonNull ButtonSidebarAboutBinding btnSidebarAbout,
      @NonNull ButtonSidebarResourcesBinding btnSidebarResources,
      @NonNull TextView btnSidebarStethocope, @NonNull ButtonSidebarTasksBinding btnSidebarTasks,
      @NonNull ButtonSidebarVideosBinding btnSidebarVideos,
      @NonNull ButtonSidebarWardCallsBinding btnSidebarWardCalls,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.btnDrawerClose = btnDrawerClose;
    this.btnSidebarAbout = btnSidebarAbout;
    this.btnSidebarResources = btnSidebarResources;
    this.btnSidebarStethocope = btnSidebarStethocope;
    this.btnSidebarTasks = btnSidebarTasks;
    this.btnSidebarVideos = btnSidebarVideos;
    this.btnSidebarWardCalls = btnSidebarWardCalls;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own root; with true,
    // LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens only after inflation, so the caller still gets the view tree added to
    // parent when it asks for that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and control breaks out,
    // the error message names that view. Lookups run in the order below, so only the first missing
    // view is reported, for example btnDrawerClose even if nav_view is missing too.
    missingId: {
      id = R.id.btnDrawerClose;
      ImageButton btnDrawerClose = rootView.findViewById(id);
      if (btnDrawerClose == null) {
        break missingId;
      }

      id = R.id.btnSidebarAbout;
      // An include is found as a plain View and checked for null first, so the nested bind only
      // ever receives a view that exists.
      View btnSidebarAbout = rootView.findViewById(id);
      if (btnSidebarAbout == null) {
        break missingId;
      }
      // ButtonSidebarAboutBinding.bind casts this view to LinearLayout, so an include with another
      // root type throws ClassCastException here rather than reaching the missing-id path.
      ButtonSidebarAboutBinding btnSidebarAboutBinding = ButtonSidebarAboutBinding.bind(btnSidebarAbout);

      id = R.id.btnSidebarResources;
      View btnSidebarResources = rootView.findViewById(id);
      if (btnSidebarResources == null) {
        break missingId;
      }
      // The same pattern as the About include: the nested binding wraps the found subtree, and its
      // fields are reached through this one.
      ButtonSidebarResourcesBinding btnSidebarResourcesBinding = ButtonSidebarResourcesBinding.bind(btnSidebarResources);

      id = R.id.btnSidebarStethocope;
      TextView btnSidebarStethocope = rootView.findViewById(id);
      if (btnSidebarStethocope == null) {
        break missingId;
      }

      id = R.id.btnSidebarTasks;
      View btnSidebarTasks = rootView.findViewById(id);
      if (btnSidebarTasks == null) {
        break missingId;
      }
      // The Tasks, Videos and WardCalls includes follow the same find, check and wrap steps, each
      // through its own binding class.
      ButtonSidebarTasksBinding btnSidebarTasksBinding = ButtonSidebarTasksBinding.bind(btnSidebarTasks);

      id = R.id.btnSidebarVideos;
      View btnSidebarVideos = rootView.findViewById(id);
      if (btnSidebarVideos == null) {
        break missingId;
      }
      ButtonSidebarVideosBinding btnSidebarVideosBinding = ButtonSidebarVideosBinding.bind(btnSidebarVideos);

      id = R.id.btnSidebarWardCalls;
      View btnSidebarWardCalls = rootView.findViewById(id);
      if (btnSidebarWardCalls == null) {
        break missingId;
      }
      ButtonSidebarWardCallsBinding btnSidebarWardCallsBinding = ButtonSidebarWardCallsBinding.bind(btnSidebarWardCalls);

      // No lookup is needed here because the root itself is the drawer; a root of another type
      // throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The NavigationView is checked last, after every include has been bound, so a failure in an
      // include surfaces before this check.
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // The constructor runs only once every lookup has succeeded, so no field of the result is
      // null.
      return new ActivityMainBinding((DrawerLayout) rootView, btnDrawerClose, btnSidebarAboutBinding,
          btnSidebarResourcesBinding, btnSidebarStethocope, btnSidebarTasksBinding,
          btnSidebarVideosBinding, btnSidebarWardCallsBinding, drawerLayout, navView);
    }
    // Reached only through a break. The resource name makes the exception readable, for example
    // one ending in id/btnSidebarVideos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
