/*
 * Wraps an inflated account_voucher_list_item tree and exposes typed references to five child
 * views, with voucher_info wrapped in its own VoucherListItemBinding. Both inflate overloads end
 * in bind. bind looks up each id under the root in a fixed order, then either builds the instance
 * or throws NullPointerException naming the first id it could not find. The constructor is
 * private, so instances come only from bind or inflate, with every field non-null.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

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
   * Stores a binding rather than the View itself, so the voucher_info subtree is reached through
   * that object.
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
    // parent is passed only so the inflater can build the root's layout params. attachToRoot stays
    // false because with true, inflate would return the parent instead of the new root that bind
    // needs.
    View root = inflater.inflate(R.layout.account_voucher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVoucherListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.cv_account_voucher;
      LinearLayout cvAccountVoucher = rootView.findViewById(id);
      if (cvAccountVoucher == null) {
        break missingId;
      }

      id = R.id.group_header;
      LinearLayout groupHeader = rootView.findViewById(id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.voucher_expiration_date;
      TextView voucherExpirationDate = rootView.findViewById(id);
      if (voucherExpirationDate == null) {
        break missingId;
      }

      id = R.id.voucher_info;
      // Fetched as a plain View because it is only passed on to VoucherListItemBinding.bind.
      // Anything that call throws is not caught here and skips the missing-id message below.
      View voucherInfo = rootView.findViewById(id);
      if (voucherInfo == null) {
        break missingId;
      }
      VoucherListItemBinding binding_voucherInfo = VoucherListItemBinding.bind(voucherInfo);

      id = R.id.voucher_name;
      TextView voucherName = rootView.findViewById(id);
      if (voucherName == null) {
        break missingId;
      }

      return new AccountVoucherListItemBinding((FrameLayout) rootView, cvAccountVoucher,
          groupHeader, voucherExpirationDate, binding_voucherInfo, voucherName);
    }
    // Example: if only group_header is absent, id still holds R.id.group_header and the message
    // ends with a name of the form package:id/group_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
