/*
 * Binds the apply_or_remove_coupon_dialog_fragment layout into a holder for its apply and cancel
 * texts, coupon input field and its TextInputLayout, progress bar and two titles. Callers create
 * it through inflate, which inflates the layout and calls bind, or call bind on an existing root.
 * bind resolves the seven children one after another and throws a NullPointerException naming the
 * first one not found. So either all seven fields are set or no instance is made. The root is
 * exposed through getRoot as a ConstraintLayout.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.checkout.R;

public final class ApplyOrRemoveCouponDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyCouponButton;

  @NonNull
  public final TextView cancelButtonApplyOrRemoveCouponDialog;

  /**
   * Looked up by its own id rather than taken from inputTextCoupon, so the layout must give the
   * edit text that id.
   */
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

  private ApplyOrRemoveCouponDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyCouponButton,
      @NonNull TextView cancelButtonApplyOrRemoveCouponDialog,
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
  public static ApplyOrRemoveCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyOrRemoveCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; given a parent, it only derives layout params from it. addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_or_remove_coupon_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyOrRemoveCouponDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups go in a fixed order and each one sets id first, so breaking out reports the first
    // missing view. For example, with both the progress bar and a title absent,
    // progress_apply_coupon is the one named.
    missingId: {
      id = R.id.apply_coupon_button;
      TextView applyCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponButton == null) {
        break missingId;
      }

      id = R.id.cancel_button_apply_or_remove_coupon_dialog;
      TextView cancelButtonApplyOrRemoveCouponDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonApplyOrRemoveCouponDialog == null) {
        break missingId;
      }

      id = R.id.input_coupon_text_input_edit;
      TextInputEditText inputCouponTextInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputCouponTextInputEdit == null) {
        break missingId;
      }

      id = R.id.input_text_coupon;
      TextInputLayout inputTextCoupon = ViewBindings.findChildViewById(rootView, id);
      if (inputTextCoupon == null) {
        break missingId;
      }

      id = R.id.progress_apply_coupon;
      ProgressBar progressApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (progressApplyCoupon == null) {
        break missingId;
      }

      id = R.id.title_apply_or_remove_coupon_dialog;
      TextView titleApplyOrRemoveCouponDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleApplyOrRemoveCouponDialog == null) {
        break missingId;
      }

      id = R.id.title_input_coupon;
      TextView titleInputCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleInputCoupon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new ApplyOrRemoveCouponDialogFragmentBinding((ConstraintLayout) rootView,
          applyCouponButton, cancelButtonApplyOrRemoveCouponDialog, inputCouponTextInputEdit,
          inputTextCoupon, progressApplyCoupon, titleApplyOrRemoveCouponDialog, titleInputCoupon);
    }
    // Resolves the recorded id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
