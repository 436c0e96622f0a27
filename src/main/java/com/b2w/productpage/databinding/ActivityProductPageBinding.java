/*
 * Binds the activity_product_page layout, whose root is a DrawerLayout holding a FrameLayout
 * container and a NavigationView. inflate creates the views and passes the root to bind. bind
 * looks up the two children and throws a NullPointerException naming the first one missing. The
 * drawerLayout field and getRoot return the same DrawerLayout object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityProductPageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  private ActivityProductPageBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the DrawerLayout root; attaching is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This field is the root itself, taken by a cast instead of a child lookup, so it needs no
      // null check; a root that is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Reached only after container was found, so a break here reports navigation_view.
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityProductPageBinding((DrawerLayout) rootView, container, drawerLayout,
          navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
