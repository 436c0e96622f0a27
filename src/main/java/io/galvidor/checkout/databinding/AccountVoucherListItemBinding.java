/*
 * Wraps the inflated voucher list item layout, whose root is a FrameLayout, and keeps direct
 * references to its required children, including a nested VoucherListItemBinding for the included
 * voucher_info layout. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and builds the instance only when every child is found. Otherwise it throws a
 * NullPointerException that names the first missing ID. The fields are final and set once, so an
 * instance always reflects the tree it was bound to.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class AccountVoucherListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cvAccountVoucher;

  @NonNull
  public final LinearLayout groupHeader;

  @NonNull
  public final TextView voucherExpirationDate;

  /**
   * Holds the binding of the included layout rather than its root view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final VoucherListItemBinding voucherInfo;

  @NonNull
  public final TextView voucherName;

  private AccountVoucherListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cvAccountVoucher, @NonNull LinearLayout groupHeader,
      @NonNull TextView voucherExpirationDate, @NonNull VoucherListItemBinding voucherInfo,
      @NonNull TextView voucherName) {
    this.rootView = rootView;
    this.cvAccountVoucher = cvAccountVoucher;
    this.groupHeader = groupHeader;
    this.voucherExpirationDate = voucherExpirationDate;
    this.voucherInfo = voucherInfo;
    this.voucherName = voucherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the call returns the layout's own root and not parent,
    // while parent still supplies matching layout params. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.account_voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVoucherListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Every failed lookup leaves id holding the ID just tried, so the break reports the first
    // missing view in this order, for example group_header when both it and voucher_name are
    // absent.
    missingId: {
      id = R.id.cv_account_voucher;
      LinearLayout cvAccountVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAccountVoucher == null) {
        break missingId;
      }

      id = R.id.group_header;
      LinearLayout groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.voucher_expiration_date;
      TextView voucherExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpirationDate == null) {
        break missingId;
      }

      id = R.id.voucher_info;
      View voucherInfo = ViewBindings.findChildViewById(rootView, id);
      if (voucherInfo == null) {
        break missingId;
      }
      // The nested layout is bound before voucher_name is checked, so a failure inside it surfaces
      // before a missing voucher_name could be reported.
      VoucherListItemBinding binding_voucherInfo = VoucherListItemBinding.bind(voucherInfo);

      id = R.id.voucher_name;
      TextView voucherName = ViewBindings.findChildViewById(rootView, id);
      if (voucherName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new AccountVoucherListItemBinding((FrameLayout) rootView, cvAccountVoucher,
          groupHeader, voucherExpirationDate, binding_voucherInfo, voucherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
