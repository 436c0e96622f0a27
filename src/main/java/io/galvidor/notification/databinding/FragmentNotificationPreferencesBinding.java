/*
 * Binds the fragment_notification_preferences layout: a ConstraintLayout root holding the opt-in
 * Epoxy recycler, an included connection-error view and an included shimmer placeholder. inflate
 * hands the new view to bind. bind resolves epoxy_optin, then notification_error_view, then
 * notification_shimmer, wrapping each include in its own binding. It then builds the instance,
 * which callers use to reach each part without further lookups.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.databinding.ViewConnectionErrorBinding;

import io.galvidor.notification.R;

public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyOptin;

  @NonNull
  public final ViewConnectionErrorBinding notificationErrorView;

  /**
   * This is the root view cast in bind, identical to the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout notificationPreferences;

  /**
   * The binding for the included shimmer layout, built by
   * ShimmerNotificationPreferencesBinding.bind on the found view.
   */
  @NonNull
  public final ShimmerNotificationPreferencesBinding notificationShimmer;

  private FragmentNotificationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView epoxyOptin,
      @NonNull ViewConnectionErrorBinding notificationErrorView,
      @NonNull ConstraintLayout notificationPreferences,
      @NonNull ShimmerNotificationPreferencesBinding notificationShimmer) {
    this.rootView = rootView;
    this.epoxyOptin = epoxyOptin;
    this.notificationErrorView = notificationErrorView;
    this.notificationPreferences = notificationPreferences;
    this.notificationShimmer = notificationShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below rather than inside the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup missing from the layout decides which id the exception names, following
      // this order.
      id = R.id.epoxy_optin;
      EpoxyRecyclerView epoxyOptin = ViewBindings.findChildViewById(rootView, id);
      if (epoxyOptin == null) {
        break missingId;
      }

      id = R.id.notification_error_view;
      View notificationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (notificationErrorView == null) {
        break missingId;
      }
      ViewConnectionErrorBinding binding_notificationErrorView = ViewConnectionErrorBinding.bind(notificationErrorView);

      // The root cast sits between two lookups. A wrong root type is therefore only reported once
      // epoxy_optin and notification_error_view have both been found.
      ConstraintLayout notificationPreferences = (ConstraintLayout) rootView;

      id = R.id.notification_shimmer;
      View notificationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationShimmer == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates uncaught, because the labeled block only
      // intercepts null lookups.
      ShimmerNotificationPreferencesBinding binding_notificationShimmer = ShimmerNotificationPreferencesBinding.bind(notificationShimmer);

      return new FragmentNotificationPreferencesBinding((ConstraintLayout) rootView, epoxyOptin,
          binding_notificationErrorView, notificationPreferences, binding_notificationShimmer);
    }
    // For example, with epoxy_optin present but notification_error_view absent, id holds
    // R.id.notification_error_view here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
