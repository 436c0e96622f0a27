/*
 * Holds typed references to the views of the activity_inbox layout, whose root is a DrawerLayout.
 * Both inflate overloads turn the layout into a View and pass it to bind. bind looks up each
 * required child by id, wraps the toolbar child in its own AppToolbarBinding, and builds the
 * instance through the private constructor. Callers can also call bind directly on a root that is
 * already inflated. Every field is final and set once, so the object stays tied to the hierarchy
 * it was first bound to.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.databinding.AppToolbarBinding;
import com.google.android.material.navigation.NavigationView;

import io.galvidor.notification.R;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout geolocationBarContainer;

  @NonNull
  public final NavigationView navigationView;

  /**
   * A nested binding built over the included toolbar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityInboxBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout geolocationBarContainer,
      @NonNull NavigationView navigationView, @NonNull AppToolbarBinding toolbar) {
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
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so layout params resolve. Attaching is done by
    // hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // If the root is not a DrawerLayout, this throws ClassCastException rather than the
      // missing-view exception. The container lookup has already run by this point.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      return new ActivityInboxBinding((DrawerLayout) rootView, container, drawerLayout,
          geolocationBarContainer, navigationView, binding_toolbar);
    }
    // Every break happens after id is assigned, which is what lets this line read it. For example,
    // if navigation_view is absent, id still holds R.id.navigation_view, and the message ends with
    // its full resource name, such as package:id/navigation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
