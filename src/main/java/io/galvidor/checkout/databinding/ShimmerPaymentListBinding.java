/*
 * Binds the shimmer_payment_list layout, in which five children are themselves bound as
 * ShimmerPaymentItemBinding and six are plain views. The lookup runs in declared order. Each
 * nested child is bound through ShimmerPaymentItemBinding.bind as soon as it is found, before the
 * next outer id is searched. Any missing outer id, or any missing view inside a nested item, ends
 * the whole bind with a NullPointerException, so a returned instance is complete down through its
 * nested bindings.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

/** The type Shimmer payment list binding.*/
public final class ShimmerPaymentListBinding implements ViewBinding {
  /**
   * The outer root. The nested items each keep their own root, which is reachable through their
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields hold bindings rather than views. The child view itself is the nested binding's
   * getRoot, which bind cast to ConstraintLayout.
   */
  public final ShimmerPaymentItemBinding vAme;

  public final ShimmerPaymentItemBinding vBarcode;

  public final ShimmerPaymentItemBinding vCreditCard;

  /**
   * The plain View fields, such as this one, are checked only for presence, with no nested bind.
   */
  public final View vOtherPaymentTypes;

  public final View vPaymentTypes;

  public final ShimmerPaymentItemBinding vPix;

  public final View vTextCashBack;

  public final View vTextCashBack2;

  public final View vTextInstallment;

  public final View vTextInstallment2;

  public final ShimmerPaymentItemBinding vVoucher;

  /**
   * Receives the nested bindings already built by bind, never the raw child views for those five
   * ids.
   */
  private ShimmerPaymentListBinding(ConstraintLayout view, ShimmerPaymentItemBinding vAme,
      ShimmerPaymentItemBinding vBarcode, ShimmerPaymentItemBinding vCreditCard,
      View vOtherPaymentTypes, View vPaymentTypes, ShimmerPaymentItemBinding vPix,
      View vTextCashBack, View vTextCashBack2, View vTextInstallment, View vTextInstallment2,
      ShimmerPaymentItemBinding vVoucher) {
    this.rootView = view;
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

  /**
   * Inflate shimmer payment list binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the shimmer payment list binding
   */
  @NonNull
  public static ShimmerPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so that bind receives the layout's own root. Attaching, when
    // requested, happens after inflation.
    View view = inflater.inflate(R.layout.shimmer_payment_list, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflate shimmer payment list binding.
   *
   * @param inflater the inflater
   * @return the shimmer payment list binding
   */
  @NonNull
  public static ShimmerPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so no addView call is made.
    return ShimmerPaymentListBinding.inflate(inflater, null, false);
  }

  /**
   * Bind shimmer payment list binding.
   *
   * @param rootView the root view
   * @return the shimmer payment list binding
   */
  @NonNull
  public static ShimmerPaymentListBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the nested binding. A null result at this level breaks here
    // with id set to the outer id.
    missingId: {
      id = R.id.vAme;
      View vAme = ViewBindings.findChildViewById(rootView, id);
      if (vAme == null) {
        break missingId;
      }
      // If the vAme view lacks one of its own required children, the nested bind throws at once
      // with that inner id's name. The later outer ids are then never checked.
      ShimmerPaymentItemBinding binding_vAme = ShimmerPaymentItemBinding.bind(vAme);

      id = R.id.vBarcode;
      View vBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vBarcode == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vBarcode = ShimmerPaymentItemBinding.bind(vBarcode);

      id = R.id.vCreditCard;
      View vCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (vCreditCard == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vCreditCard = ShimmerPaymentItemBinding.bind(vCreditCard);

      // No nested bind follows this lookup, so only the view's presence is required.
      id = R.id.vOtherPaymentTypes;
      View vOtherPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (vOtherPaymentTypes == null) {
        break missingId;
      }

      id = R.id.vPaymentTypes;
      View vPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentTypes == null) {
        break missingId;
      }

      id = R.id.vPix;
      View vPix = ViewBindings.findChildViewById(rootView, id);
      if (vPix == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vPix = ShimmerPaymentItemBinding.bind(vPix);

      id = R.id.vTextCashBack;
      View vTextCashBack = ViewBindings.findChildViewById(rootView, id);
      if (vTextCashBack == null) {
        break missingId;
      }

      id = R.id.vTextCashBack2;
      View vTextCashBack2 = ViewBindings.findChildViewById(rootView, id);
      if (vTextCashBack2 == null) {
        break missingId;
      }

      id = R.id.vTextInstallment;
      View vTextInstallment = ViewBindings.findChildViewById(rootView, id);
      if (vTextInstallment == null) {
        break missingId;
      }

      id = R.id.vTextInstallment2;
      View vTextInstallment2 = ViewBindings.findChildViewById(rootView, id);
      if (vTextInstallment2 == null) {
        break missingId;
      }

      id = R.id.vVoucher;
      View vVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vVoucher == null) {
        break missingId;
      }
      ShimmerPaymentItemBinding binding_vVoucher = ShimmerPaymentItemBinding.bind(vVoucher);

      // Passes the binding_ objects, not the found views, for the five nested items, in the
      // constructor's parameter order.
      return new ShimmerPaymentListBinding((ConstraintLayout) rootView, binding_vAme,
          binding_vBarcode, binding_vCreditCard, vOtherPaymentTypes, vPaymentTypes, binding_vPix,
          vTextCashBack, vTextCashBack2, vTextInstallment, vTextInstallment2, binding_vVoucher);
    }
    // Reached only for a missing outer id. A failure inside a nested item has already thrown its
    // own exception from ShimmerPaymentItemBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
