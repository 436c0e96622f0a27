/*
 * Binds the sign-in landing page: a confirm button, a mail icon, a progress bar, a title, a
 * description and a resend-email text view, all under a ConstraintLayout root. inflate builds
 * R.layout.fragment_my_account_sign_in_landing_page and passes its root to bind. bind checks each
 * id in turn and returns a binding whose six fields are all set, or throws naming the first id not
 * found.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class FragmentMyAccountSignInLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom button type from the shared UI components package. bind finds it by id like any
   * standard view.
   */
  @NonNull
  public final B2WButton btEmailValidationReady;

  /**
   * The field name mirrors the id iv_mail_icon_pendind_validation, which bind looks up exactly as
   * spelled.
   */
  @NonNull
  public final ImageView ivMailIconPendindValidation;

  /**
   * R.id.pb_loading also appears in other layouts. Ids are app-wide ints, but the lookup only
   * searches below this binding's root, so it finds this layout's bar.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvActivateSignUpDescription;

  @NonNull
  public final TextView tvActivateSignUpTitle;

  @NonNull
  public final TextView tvResendEmail;

  private FragmentMyAccountSignInLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btEmailValidationReady, @NonNull ImageView ivMailIconPendindValidation,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvActivateSignUpDescription,
      @NonNull TextView tvActivateSignUpTitle, @NonNull TextView tvResendEmail) {
    this.rootView = rootView;
    this.btEmailValidationReady = btEmailValidationReady;
    this.ivMailIconPendindValidation = ivMailIconPendindValidation;
    this.pbLoading = pbLoading;
    this.tvActivateSignUpDescription = tvActivateSignUpDescription;
    this.tvActivateSignUpTitle = tvActivateSignUpTitle;
    this.tvResendEmail = tvResendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountSignInLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountSignInLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, which bind casts.
    // Returning parent would give bind the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_account_sign_in_landing_page, parent, false);
    // Adding by hand requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountSignInLandingPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order. With bt_email_validation_ready present but
      // tv_activate_sign_up_title and tv_resend_email absent, the break comes at the title, so
      // only its name appears in the exception.
      id = R.id.bt_email_validation_ready;
      B2WButton btEmailValidationReady = ViewBindings.findChildViewById(rootView, id);
      if (btEmailValidationReady == null) {
        break missingId;
      }

      id = R.id.iv_mail_icon_pendind_validation;
      ImageView ivMailIconPendindValidation = ViewBindings.findChildViewById(rootView, id);
      if (ivMailIconPendindValidation == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_activate_sign_up_description;
      TextView tvActivateSignUpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateSignUpDescription == null) {
        break missingId;
      }

      id = R.id.tv_activate_sign_up_title;
      TextView tvActivateSignUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateSignUpTitle == null) {
        break missingId;
      }

      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new FragmentMyAccountSignInLandingPageBinding((ConstraintLayout) rootView,
          btEmailValidationReady, ivMailIconPendindValidation, pbLoading,
          tvActivateSignUpDescription, tvActivateSignUpTitle, tvResendEmail);
    }
    // The id int becomes its resource name so the NullPointerException message can be read without
    // looking up constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
