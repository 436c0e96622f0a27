/*
 * Wraps the activity_home_on_boarding layout so that callers reach its drawer, fragment container
 * and navigation view through typed fields instead of repeated id lookups. Callers either inflate
 * the layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated root to bind directly. bind resolves every child before it builds the object, so a
 * returned instance has all fields set. A layout that lacks a required id fails with a
 * NullPointerException naming that id.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeOnBoardingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView navigationView;

  private ActivityHomeOnBoardingBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so attachToParent may be true
    // only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_home_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeOnBoardingBinding bind(@NonNull View rootView) {
    // The root itself is the drawer, so drawerLayout and rootView refer to the same object. A root
    // of any other class throws ClassCastException here, before any child is searched.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each step writes id before its lookup, so breaking out leaves id naming the first view not
    // found. For example, with the container present but the navigation view absent, the message
    // names navigation_view.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityHomeOnBoardingBinding((DrawerLayout) rootView, drawerLayout,
          fragmentContainer, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
