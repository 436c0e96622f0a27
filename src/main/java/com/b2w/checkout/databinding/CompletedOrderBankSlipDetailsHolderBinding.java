/*
 * Holds typed references to the children of completed_order_bank_slip_details_holder: three text
 * views, a LinearLayout and an ImageView under a ConstraintLayout root. The inflate overloads
 * create that layout and delegate to bind, and bind can also wrap a tree the caller inflated. bind
 * fails fast with a NullPointerException naming the first absent child, so a returned binding
 * always has every field set.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderBankSlipDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barCodeBankSlipDetails;

  @NonNull
  public final LinearLayout barCodeBankSlipDetailsLayout;

  @NonNull
  public final TextView copyBarcodeLabelButton;

  @NonNull
  public final ImageView iconBarCodeBankSlipDetails;

  @NonNull
  public final TextView titleBankSlipDetails;

  private CompletedOrderBankSlipDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barCodeBankSlipDetails, @NonNull LinearLayout barCodeBankSlipDetailsLayout,
      @NonNull TextView copyBarcodeLabelButton, @NonNull ImageView iconBarCodeBankSlipDetails,
      @NonNull TextView titleBankSlipDetails) {
    this.rootView = rootView;
    this.barCodeBankSlipDetails = barCodeBankSlipDetails;
    this.barCodeBankSlipDetailsLayout = barCodeBankSlipDetailsLayout;
    this.copyBarcodeLabelButton = copyBarcodeLabelButton;
    this.iconBarCodeBankSlipDetails = iconBarCodeBankSlipDetails;
    this.titleBankSlipDetails = titleBankSlipDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderBankSlipDetailsHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderBankSlipDetailsHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed on; the root is inflated unattached and added by
    // hand below, which is why parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.completed_order_bank_slip_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderBankSlipDetailsHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and reuse one id variable. Leaving the labeled block early means
    // the last assigned id is the missing one. For example, a layout without
    // copy_barcode_label_button stops at the third check. The final two views are then never
    // searched.
    missingId: {
      id = R.id.bar_code_bank_slip_details;
      TextView barCodeBankSlipDetails = rootView.findViewById(id);
      if (barCodeBankSlipDetails == null) {
        break missingId;
      }

      id = R.id.bar_code_bank_slip_details_layout;
      LinearLayout barCodeBankSlipDetailsLayout = rootView.findViewById(id);
      if (barCodeBankSlipDetailsLayout == null) {
        break missingId;
      }

      id = R.id.copy_barcode_label_button;
      TextView copyBarcodeLabelButton = rootView.findViewById(id);
      if (copyBarcodeLabelButton == null) {
        break missingId;
      }

      id = R.id.icon_bar_code_bank_slip_details;
      ImageView iconBarCodeBankSlipDetails = rootView.findViewById(id);
      if (iconBarCodeBankSlipDetails == null) {
        break missingId;
      }

      id = R.id.title_bank_slip_details;
      TextView titleBankSlipDetails = rootView.findViewById(id);
      if (titleBankSlipDetails == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another class fails here with
      // ClassCastException.
      return new CompletedOrderBankSlipDetailsHolderBinding((ConstraintLayout) rootView,
          barCodeBankSlipDetails, barCodeBankSlipDetailsLayout, copyBarcodeLabelButton,
          iconBarCodeBankSlipDetails, titleBankSlipDetails);
    }
    // The resource name, not the bare integer, goes into the exception text, so a layout mismatch
    // can be traced to its view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
