/*
 * Binds the resend-activation-email dialog layout to typed references: a ConstraintLayout root,
 * four TextViews and one TextInputLayout. `inflate` turns
 * `R.layout.dialog_my_account_resend_activation_email` into a view tree and hands its root to
 * `bind`. `bind` resolves the five ids in a fixed alphabetical order and throws a
 * NullPointerException naming the first one it cannot find. Callers read and change the dialog
 * only through the public final fields and `getRoot`.
 */
package com.b2w.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myaccount.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogMyAccountResendActivationEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is bound as a TextView, not a Button, so a layout that puts a different view class at
   * `bt_cancel` fails the lookup's implicit cast in `bind`.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btResend;

  /**
   * This field holds the Material wrapper, not the edit text inside it. Typed text is reached
   * through the layout's `getEditText()`, while hint and error state live on the layout itself.
   */
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogMyAccountResendActivationEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btResend,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btResend = btResend;
    this.tilEmail = tilEmail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAccountResendActivationEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's `layout_` attributes from the XML are not applied and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAccountResendActivationEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `attach` is passed as false so that `root` is the layout's own root and not the parent. A
    // true `attachToParent` therefore needs a non-null `parent` for the `addView` call.
    View root = inflater.inflate(R.layout.dialog_my_account_resend_activation_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAccountResendActivationEmailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_resend;
      TextView btResend = ViewBindings.findChildViewById(rootView, id);
      if (btResend == null) {
        break missingId;
      }

      id = R.id.til_email;
      // The generic lookup is cast to TextInputLayout from the variable type. A plain EditText at
      // this id would throw ClassCastException here.
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above either succeeded or
      // broke out of the block.
      return new DialogMyAccountResendActivationEmailBinding((ConstraintLayout) rootView, btCancel,
          btResend, tilEmail, tvDescription, tvTitle);
    }
    // Example: if `bt_cancel`, `bt_resend` and `til_email` resolve but `tv_description` does not,
    // `id` holds `R.id.tv_description`. `tv_title` is never looked up, and its absence would only
    // show once `tv_description` exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
