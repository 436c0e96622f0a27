/*
 * Binds the activity_with_actionbar layout: a DrawerLayout root holding a content container, a
 * geolocation bar container, a NavigationView and a toolbar. bind checks the children in order and
 * reuses the root as the drawerLayout field. It wraps the toolbar view in its own
 * AppToolbarBinding, so the toolbar is reached through a nested binding rather than directly. The
 * first absent child aborts binding with a NullPointerException that names it.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityWithActionbarBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout geolocationBarContainer;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Nested holder for the toolbar view; its getRoot returns the Toolbar itself.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityWithActionbarBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout geolocationBarContainer, @NonNull NavigationView navigationView,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.geolocationBarContainer = geolocationBarContainer;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_with_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithActionbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast, not searched. This runs only after container is found, so a root of
      // another type fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.geolocation_bar_container;
      FrameLayout geolocationBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (geolocationBarContainer == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to AppToolbarBinding.bind, which casts it
      // to Toolbar itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind's own null check never fires from
      // here; a non-Toolbar view with this id fails in that bind's cast.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityWithActionbarBinding((DrawerLayout) rootView, container, drawerLayout,
          geolocationBarContainer, navigationView, binding_toolbar);
    }
    // For example, if navigation_view and toolbar are both absent, only navigation_view is named,
    // since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
