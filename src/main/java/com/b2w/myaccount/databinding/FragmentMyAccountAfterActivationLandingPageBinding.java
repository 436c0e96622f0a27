/*
 * Binds the landing page shown after activation: a verifying-registration group and text, a
 * progress bar, a generic error view, and two included screens. The included screens are stored as
 * nested bindings, not plain views. inflate builds
 * R.layout.fragment_my_account_after_activation_landing_page and passes the root to bind. bind
 * finds each child in order, handing each included root to that screen's own binding class. It
 * either returns a complete binding or throws with the first missing id.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.GenericErrorView;

public final class FragmentMyAccountAfterActivationLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupVerifyingRegistration;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Held as a binding, so the included screen's children are reached through it and its root
   * through its getRoot.
   */
  @NonNull
  public final ScreenActiveRegistrationBinding screenActiveRegistration;

  @NonNull
  public final ScreenFailedRegistrationBinding screenFailedRegistration;

  @NonNull
  public final GenericErrorView screenGenericError;

  @NonNull
  public final TextView tvVerifyingRegistration;

  private FragmentMyAccountAfterActivationLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupVerifyingRegistration, @NonNull ProgressBar pbLoading,
      @NonNull ScreenActiveRegistrationBinding screenActiveRegistration,
      @NonNull ScreenFailedRegistrationBinding screenFailedRegistration,
      @NonNull GenericErrorView screenGenericError, @NonNull TextView tvVerifyingRegistration) {
    this.rootView = rootView;
    this.groupVerifyingRegistration = groupVerifyingRegistration;
    this.pbLoading = pbLoading;
    this.screenActiveRegistration = screenActiveRegistration;
    this.screenFailedRegistration = screenFailedRegistration;
    this.screenGenericError = screenGenericError;
    this.tvVerifyingRegistration = tvVerifyingRegistration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountAfterActivationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountAfterActivationLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so bind gets this layout's ConstraintLayout root rather than
    // parent. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_account_after_activation_landing_page, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountAfterActivationLandingPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_verifying_registration;
      Group groupVerifyingRegistration = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyingRegistration == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.screen_active_registration;
      // Typed as plain View because this layout only knows the include's root id. The typed inner
      // views come from ScreenActiveRegistrationBinding.bind on the next line.
      View screenActiveRegistration = ViewBindings.findChildViewById(rootView, id);
      if (screenActiveRegistration == null) {
        break missingId;
      }
      // Runs before screen_failed_registration and the later ids are checked. Anything this call
      // throws escapes first, ahead of any later missing id in this layout.
      ScreenActiveRegistrationBinding binding_screenActiveRegistration = ScreenActiveRegistrationBinding.bind(screenActiveRegistration);

      id = R.id.screen_failed_registration;
      View screenFailedRegistration = ViewBindings.findChildViewById(rootView, id);
      if (screenFailedRegistration == null) {
        break missingId;
      }
      // Same pattern as the active screen: the included root is found here and resolved by its own
      // binding class.
      ScreenFailedRegistrationBinding binding_screenFailedRegistration = ScreenFailedRegistrationBinding.bind(screenFailedRegistration);

      id = R.id.screen_generic_error;
      GenericErrorView screenGenericError = ViewBindings.findChildViewById(rootView, id);
      if (screenGenericError == null) {
        break missingId;
      }

      id = R.id.tv_verifying_registration;
      TextView tvVerifyingRegistration = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyingRegistration == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after every child and both nested bindings exist. A root of
      // another type throws ClassCastException.
      return new FragmentMyAccountAfterActivationLandingPageBinding((ConstraintLayout) rootView,
          groupVerifyingRegistration, pbLoading, binding_screenActiveRegistration,
          binding_screenFailedRegistration, screenGenericError, tvVerifyingRegistration);
    }
    // Here id holds the last id assigned before the break. For example, it is R.id.pb_loading if
    // the group was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
