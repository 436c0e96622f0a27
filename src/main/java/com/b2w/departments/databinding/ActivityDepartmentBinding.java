/*
 * Holds typed references to the views of the activity_department layout, whose root is a
 * DrawerLayout. A caller gets an instance from inflate, which builds the view tree and passes it
 * to bind, or calls bind directly on a view that is already inflated. bind looks up five required
 * child views in a fixed order and wraps the included toolbar view in its own AppToolbarBinding.
 * It throws a NullPointerException naming the first id it cannot find. Every field is final and
 * set once in the private constructor.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.departments.R;
import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDepartmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself for both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout geolocationBarContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout searchEditText;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityDepartmentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout geolocationBarContainer, @NonNull NavigationView navigationView,
      @NonNull FrameLayout searchEditText, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.geolocationBarContainer = geolocationBarContainer;
    this.navigationView = navigationView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root
    // that bind can cast. The parent, if given, only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // Casts the root itself, so a root of another type fails with ClassCastException before any
      // lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Because id is set before each lookup, a break leaves id on the missing view. For example,
      // if fragment_container is found but geolocation_bar_container is not, the message names
      // geolocation_bar_container, and the later ids are never checked.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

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

      id = R.id.search_edit_text;
      FrameLayout searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the raw view is found by id; its children are reached through this nested binding.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityDepartmentBinding((DrawerLayout) rootView, drawerLayout, fragmentContainer,
          geolocationBarContainer, navigationView, searchEditText, binding_toolbar);
    }
    // Converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
