/*
 * Binds the holder_payment_installment_item layout, whose ConstraintLayout root is also exposed as
 * paymentOptionItemCard, with four TextViews for badge, headline, bottom line and total. inflate
 * builds the views and bind resolves the children by id, casting the root for the card between the
 * third and fourth lookups. An absent child makes bind throw with its resource name; otherwise all
 * references go to the private constructor.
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

public final class HolderPaymentInstallmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView paymentOptionBottomline;

  @NonNull
  public final TextView paymentOptionHeadline;

  @NonNull
  public final ConstraintLayout paymentOptionItemCard;

  @NonNull
  public final TextView paymentOptionTotal;

  private HolderPaymentInstallmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountBadge, @NonNull TextView paymentOptionBottomline,
      @NonNull TextView paymentOptionHeadline,
      @NonNull ConstraintLayout paymentOptionItemCard, @NonNull TextView paymentOptionTotal) {
    this.rootView = rootView;
    this.discountBadge = discountBadge;
    this.paymentOptionBottomline = paymentOptionBottomline;
    this.paymentOptionHeadline = paymentOptionHeadline;
    this.paymentOptionItemCard = paymentOptionItemCard;
    this.paymentOptionTotal = paymentOptionTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPaymentInstallmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPaymentInstallmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching is a separate step, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_payment_installment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPaymentInstallmentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run discount_badge, payment_option_bottomline, payment_option_headline, then
    // payment_option_total, and the first failure decides the message. For example, if only the
    // total is absent, the first three succeed, the card cast runs, and id is
    // R.id.payment_option_total at the throw.
    missingId: {
      id = R.id.discount_badge;
      TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.payment_option_bottomline;
      TextView paymentOptionBottomline = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionBottomline == null) {
        break missingId;
      }

      id = R.id.payment_option_headline;
      TextView paymentOptionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionHeadline == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, after three lookups have already
      // succeeded.
      ConstraintLayout paymentOptionItemCard = (ConstraintLayout) rootView;

      id = R.id.payment_option_total;
      TextView paymentOptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionTotal == null) {
        break missingId;
      }

      // The root is passed as both rootView and paymentOptionItemCard, so getRoot() and the card
      // field are the same view. The four TextViews share a type, so the argument order must match
      // the constructor.
      return new HolderPaymentInstallmentItemBinding((ConstraintLayout) rootView, discountBadge, paymentOptionBottomline, paymentOptionHeadline, paymentOptionItemCard, paymentOptionTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
