/*
 * Binds the holder_payment_options layout, a ConstraintLayout root with four TextViews for a
 * discount badge, a payment option, a price and a price without discount. inflate creates the
 * views and passes the root to bind, which looks up each child by id in turn. bind builds the
 * binding only when all four are present. Otherwise it throws a NullPointerException naming the
 * first one not found.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceWithoutDiscount;

  private HolderPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountBadge, @NonNull TextView paymentOption,
      @NonNull TextView productPrice, @NonNull TextView productPriceWithoutDiscount) {
    this.rootView = rootView;
    this.discountBadge = discountBadge;
    this.paymentOption = paymentOption;
    this.productPrice = productPrice;
    this.productPriceWithoutDiscount = productPriceWithoutDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params only; when attachToParent is true, the
    // addView below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.holder_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPaymentOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before each of the four lookups, so a break reports the view that failed. The
    // order is discount_badge, payment_option, product_price, product_price_without_discount; if
    // the last two are both absent, only product_price is named.
    missingId: {
      id = R.id.discount_badge;
      TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.payment_option;
      TextView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // This lookup and the previous one share the TextView type and differ only in id, so
      // swapping the ids would bind each field to the other view without any error.
      id = R.id.product_price_without_discount;
      TextView productPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productPriceWithoutDiscount == null) {
        break missingId;
      }

      // All four fields are TextViews, so the argument order must match the constructor's
      // parameters, as a mix-up would still compile. The root cast fails with ClassCastException
      // for a root that is not a ConstraintLayout.
      return new HolderPaymentOptionsBinding((ConstraintLayout) rootView, discountBadge,
          paymentOption, productPrice, productPriceWithoutDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
