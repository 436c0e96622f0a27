/*
 * Turns the added_voucher_form_holder layout into a typed holder for its button, text field, input
 * layout, error text and separator, so callers never look these views up themselves. Both inflate
 * overloads end in bind, and bind can also be given a root that was inflated elsewhere. bind
 * resolves each child once, in a fixed order, and throws a NullPointerException naming the first
 * id it cannot find, so a returned instance never carries a null field. All references are final
 * and set only by the private constructor.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.checkout.R;

public final class AddedVoucherFormHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btAddVoucher;

  @NonNull
  public final EditText etAddVoucher;

  @NonNull
  public final TextInputLayout tilAddVoucher;

  @NonNull
  public final AppCompatTextView voucherError;

  @NonNull
  public final View voucherSeparator;

  private AddedVoucherFormHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btAddVoucher, @NonNull EditText etAddVoucher,
      @NonNull TextInputLayout tilAddVoucher, @NonNull AppCompatTextView voucherError,
      @NonNull View voucherSeparator) {
    this.rootView = rootView;
    this.btAddVoucher = btAddVoucher;
    this.etAddVoucher = etAddVoucher;
    this.tilAddVoucher = tilAddVoucher;
    this.voucherError = voucherError;
    this.voucherSeparator = voucherSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedVoucherFormHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedVoucherFormHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params for the root,
    // and attaching happens by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.added_voucher_form_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedVoucherFormHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block through break with id still set to the missing view's id;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.bt_add_voucher;
      B2WButton btAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btAddVoucher == null) {
        break missingId;
      }

      id = R.id.et_add_voucher;
      EditText etAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (etAddVoucher == null) {
        break missingId;
      }

      id = R.id.til_add_voucher;
      TextInputLayout tilAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tilAddVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_error;
      AppCompatTextView voucherError = ViewBindings.findChildViewById(rootView, id);
      if (voucherError == null) {
        break missingId;
      }

      id = R.id.voucher_separator;
      View voucherSeparator = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new AddedVoucherFormHolderBinding((ConstraintLayout) rootView, btAddVoucher,
          etAddVoucher, tilAddVoucher, voucherError, voucherSeparator);
    }
    // Resolves the int id to its resource name so the message says which view is absent rather
    // than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
