/*
 * Holds typed references to the seven views of the apply_or_remove_coupon_dialog_fragment layout:
 * two titles, an apply and a cancel text view, the coupon text input with its layout, and a
 * progress bar. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and hand the root to bind. bind checks the children one at a time in field order.
 * It returns a holder only when all seven exist; otherwise it throws with the resource name of the
 * first one missing.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ApplyOrRemoveCouponDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyCouponButton;

  @NonNull
  public final TextView cancelButtonApplyOrRemoveCouponDialog;

  @NonNull
  public final TextInputEditText inputCouponTextInputEdit;

  @NonNull
  public final TextInputLayout inputTextCoupon;

  @NonNull
  public final ProgressBar progressApplyCoupon;

  @NonNull
  public final TextView titleApplyOrRemoveCouponDialog;

  @NonNull
  public final TextView titleInputCoupon;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private ApplyOrRemoveCouponDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyCouponButton, @NonNull TextView cancelButtonApplyOrRemoveCouponDialog,
      @NonNull TextInputEditText inputCouponTextInputEdit,
      @NonNull TextInputLayout inputTextCoupon, @NonNull ProgressBar progressApplyCoupon,
      @NonNull TextView titleApplyOrRemoveCouponDialog, @NonNull TextView titleInputCoupon) {
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.cancelButtonApplyOrRemoveCouponDialog = cancelButtonApplyOrRemoveCouponDialog;
    this.inputCouponTextInputEdit = inputCouponTextInputEdit;
    this.inputTextCoupon = inputTextCoupon;
    this.progressApplyCoupon = progressApplyCoupon;
    this.titleApplyOrRemoveCouponDialog = titleApplyOrRemoveCouponDialog;
    this.titleInputCoupon = titleInputCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyOrRemoveCouponDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyOrRemoveCouponDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params; attaching happens in the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.apply_or_remove_coupon_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyOrRemoveCouponDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id holding the id of the lookup that failed. Checks run in field order, so
    // if both progress_apply_coupon and title_input_coupon are absent, the progress check breaks
    // first and its id is the one reported.
    missingId: {
      id = R.id.apply_coupon_button;
      TextView applyCouponButton = rootView.findViewById(id);
      if (applyCouponButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_apply_or_remove_coupon_dialog;
      TextView cancelButtonApplyOrRemoveCouponDialog = rootView.findViewById(id);
      if (cancelButtonApplyOrRemoveCouponDialog == null) {
        break missingId;
      }

      id = R.id.input_coupon_text_input_edit;
      TextInputEditText inputCouponTextInputEdit = rootView.findViewById(id);
      if (inputCouponTextInputEdit == null) {
        break missingId;
      }

      id = R.id.input_text_coupon;
      TextInputLayout inputTextCoupon = rootView.findViewById(id);
      if (inputTextCoupon == null) {
        break missingId;
      }

      id = R.id.progress_apply_coupon;
      ProgressBar progressApplyCoupon = rootView.findViewById(id);
      if (progressApplyCoupon == null) {
        break missingId;
      }

      id = R.id.title_apply_or_remove_coupon_dialog;
      TextView titleApplyOrRemoveCouponDialog = rootView.findViewById(id);
      if (titleApplyOrRemoveCouponDialog == null) {
        break missingId;
      }

      id = R.id.title_input_coupon;
      TextView titleInputCoupon = rootView.findViewById(id);
      if (titleInputCoupon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException instead of the missing-id exception.
      return new ApplyOrRemoveCouponDialogFragmentBinding((ConstraintLayout) rootView,
          applyCouponButton, cancelButtonApplyOrRemoveCouponDialog, inputCouponTextInputEdit,
          inputTextCoupon, progressApplyCoupon, titleApplyOrRemoveCouponDialog, titleInputCoupon);
    }
    // Reached only through a break; getResourceName turns the integer id back into its resource
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
