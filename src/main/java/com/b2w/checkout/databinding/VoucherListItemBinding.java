/*
 * Binds the remove button, the separator and three text views of the voucher_list_item layout,
 * plus the root itself, to public final fields. inflate hands the inflated root to bind, which
 * looks up each child by id in order and builds the instance through the private constructor.
 * cvAddVoucher is never looked up: it is the root cast to ConstraintLayout, so it and getRoot
 * return the same object. A missing child ends binding with a NullPointerException naming its id.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class VoucherListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a B2WButton, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final B2WButton btRemoveVoucher;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout cvAddVoucher;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final AppCompatTextView voucherBalance;

  @NonNull
  public final AppCompatTextView voucherCode;

  @NonNull
  public final AppCompatTextView voucherPrice;

  private VoucherListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btRemoveVoucher, @NonNull ConstraintLayout cvAddVoucher,
      @NonNull View viewSeparator, @NonNull AppCompatTextView voucherBalance,
      @NonNull AppCompatTextView voucherCode, @NonNull AppCompatTextView voucherPrice) {
    this.rootView = rootView;
    this.btRemoveVoucher = btRemoveVoucher;
    this.cvAddVoucher = cvAddVoucher;
    this.viewSeparator = viewSeparator;
    this.voucherBalance = voucherBalance;
    this.voucherCode = voucherCode;
    this.voucherPrice = voucherPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps root as the inflated layout rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_remove_voucher;
      B2WButton btRemoveVoucher = rootView.findViewById(id);
      if (btRemoveVoucher == null) {
        break missingId;
      }
      // Taken from the root, so no null check applies. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the separator and text views are looked up.
      ConstraintLayout cvAddVoucher = (ConstraintLayout) rootView;

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }
      id = R.id.voucher_balance;
      AppCompatTextView voucherBalance = rootView.findViewById(id);
      if (voucherBalance == null) {
        break missingId;
      }
      id = R.id.voucher_code;
      AppCompatTextView voucherCode = rootView.findViewById(id);
      if (voucherCode == null) {
        break missingId;
      }
      id = R.id.voucher_price;
      AppCompatTextView voucherPrice = rootView.findViewById(id);
      if (voucherPrice == null) {
        break missingId;
      }

      return new VoucherListItemBinding((ConstraintLayout) rootView, btRemoveVoucher, cvAddVoucher,
          viewSeparator, voucherBalance, voucherCode, voucherPrice);
    }
    // id names the first missing child, such as voucher_code when the button, separator and
    // balance were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
