/*
 * Holds typed references to the views of the shimmer_payment_list layout, so callers need no
 * lookups of their own. Either inflate overload reads the layout and hands its root to bind. bind
 * finds each child by id in a fixed order and passes them to the private constructor, and the
 * final fields never change after that. Five children (vAme, vBarcode, vCreditCard, vPix,
 * vVoucher) are passed through ShimmerPaymentItemBinding.bind, while the other six stay plain
 * views. The first absent id ends binding with a NullPointerException that names it.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class ShimmerPaymentListBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerPaymentItemBinding vAme;

  @NonNull
  public final ShimmerPaymentItemBinding vBarcode;

  @NonNull
  public final ShimmerPaymentItemBinding vCreditCard;

  @NonNull
  public final View vOtherPaymentTypes;

  @NonNull
  public final View vPaymentTypes;

  @NonNull
  public final ShimmerPaymentItemBinding vPix;

  @NonNull
  public final View vTextCashBack;

  @NonNull
  public final View vTextCashBack2;

  @NonNull
  public final View vTextInstallment;

  @NonNull
  public final View vTextInstallment2;

  @NonNull
  public final ShimmerPaymentItemBinding vVoucher;

  /**
   * Only bind calls this, after every lookup has succeeded. Each argument is stored exactly as
   * given.
   */
  private ShimmerPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerPaymentItemBinding vAme, @NonNull ShimmerPaymentItemBinding vBarcode,
      @NonNull ShimmerPaymentItemBinding vCreditCard, @NonNull View vOtherPaymentTypes,
      @NonNull View vPaymentTypes, @NonNull ShimmerPaymentItemBinding vPix,
      @NonNull View vTextCashBack, @NonNull View vTextCashBack2, @NonNull View vTextInstallment,
      @NonNull View vTextInstallment2, @NonNull ShimmerPaymentItemBinding vVoucher) {
    this.rootView = rootView;
    this.vAme = vAme;
    this.vBarcode = vBarcode;
    this.vCreditCard = vCreditCard;
    this.vOtherPaymentTypes = vOtherPaymentTypes;
    this.vPaymentTypes = vPaymentTypes;
    this.vPix = vPix;
    this.vTextCashBack = vTextCashBack;
    this.vTextCashBack2 = vTextCashBack2;
    this.vTextInstallment = vTextInstallment;
    this.vTextInstallment2 = vTextInstallment2;
    this.vVoucher = vVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root pointing at the
    // layout's own root. With attach set to true the inflater would return parent instead, and
    // bind would search the wrong view. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.shimmer_payment_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPaymentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vAme;
      View vAme = rootView.findViewById(id);
      if (vAme == null) {
        break missingId;
      }
      // Each item is wrapped right after its null check. Any exception from
      // ShimmerPaymentItemBinding.bind therefore propagates before the later ids are looked up.
      ShimmerPaymentItemBinding binding_vAme = ShimmerPaymentItemBinding.bind(vAme);
      id = R.id.vBarcode;
      View vBarcode = rootView.findViewById(id);
      if (vBarcode == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vBarcode = ShimmerPaymentItemBinding.bind(vBarcode);
      id = R.id.vCreditCard;
      View vCreditCard = rootView.findViewById(id);
      if (vCreditCard == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vCreditCard = ShimmerPaymentItemBinding.bind(vCreditCard);
      id = R.id.vOtherPaymentTypes;
      View vOtherPaymentTypes = rootView.findViewById(id);
      if (vOtherPaymentTypes == null) {
        break missingId;
      }
      id = R.id.vPaymentTypes;
      View vPaymentTypes = rootView.findViewById(id);
      if (vPaymentTypes == null) {
        break missingId;
      }
      id = R.id.vPix;
      View vPix = rootView.findViewById(id);
      if (vPix == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vPix = ShimmerPaymentItemBinding.bind(vPix);
      id = R.id.vTextCashBack;
      View vTextCashBack = rootView.findViewById(id);
      if (vTextCashBack == null) {
        break missingId;
      }
      id = R.id.vTextCashBack2;
      View vTextCashBack2 = rootView.findViewById(id);
      if (vTextCashBack2 == null) {
        break missingId;
      }
      id = R.id.vTextInstallment;
      View vTextInstallment = rootView.findViewById(id);
      if (vTextInstallment == null) {
        break missingId;
      }
      id = R.id.vTextInstallment2;
      View vTextInstallment2 = rootView.findViewById(id);
      if (vTextInstallment2 == null) {
        break missingId;
      }
      id = R.id.vVoucher;
      View vVoucher = rootView.findViewById(id);
      if (vVoucher == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vVoucher = ShimmerPaymentItemBinding.bind(vVoucher);

      // The root must be a ConstraintLayout. This cast is reached only after all eleven children
      // were found, and any other root type throws ClassCastException here.
      return new ShimmerPaymentListBinding((ConstraintLayout) rootView, binding_vAme,
          binding_vBarcode, binding_vCreditCard, vOtherPaymentTypes, vPaymentTypes, binding_vPix,
          vTextCashBack, vTextCashBack2, vTextInstallment, vTextInstallment2, binding_vVoucher);
    }
    // Reached only through a break, so id holds the first id whose view was absent.
    // getResourceName returns it in package:type/entry form, such as a name ending in id/vBarcode
    // when vAme was found but vBarcode was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never looked up, so each call reports at most one missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
