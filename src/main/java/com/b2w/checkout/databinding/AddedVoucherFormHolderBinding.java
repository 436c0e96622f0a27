/*
 * Holds typed references to the voucher-entry form: a ConstraintLayout root with a button, an
 * EditText inside a TextInputLayout, an error text and a separator view. Both inflate overloads
 * end in bind, and callers that already have an inflated root can call bind directly. bind looks
 * up every required child by id and either returns a complete instance or throws. Once an instance
 * exists, every public field is non-null and points into that one view tree.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding cannot be pointed at a different view tree later.
 */
public final class AddedVoucherFormHolderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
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
    // With no parent the root gets no container layout params and is not attached anywhere; the
    // caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedVoucherFormHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, because LayoutInflater returns
    // the parent when it attaches. The parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.added_voucher_form_holder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedVoucherFormHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, and
    // only the return at its end leaves normally. Lookups run in a fixed order, so when several
    // views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.bt_add_voucher;
      B2WButton btAddVoucher = rootView.findViewById(id);
      if (btAddVoucher == null) {
        break missingId;
      }

      id = R.id.et_add_voucher;
      EditText etAddVoucher = rootView.findViewById(id);
      if (etAddVoucher == null) {
        break missingId;
      }

      id = R.id.til_add_voucher;
      TextInputLayout tilAddVoucher = rootView.findViewById(id);
      if (tilAddVoucher == null) {
        break missingId;
      }

      id = R.id.voucher_error;
      AppCompatTextView voucherError = rootView.findViewById(id);
      if (voucherError == null) {
        break missingId;
      }

      id = R.id.voucher_separator;
      View voucherSeparator = rootView.findViewById(id);
      if (voucherSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new AddedVoucherFormHolderBinding((ConstraintLayout) rootView, btAddVoucher,
          etAddVoucher, tilAddVoucher, voucherError, voucherSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
