/*
 * Binds the checkout toolbar layout, whose root is itself an appcompat Toolbar, holding the brand
 * icon, three step labels and a linear progress indicator. bind casts the root, then finds each
 * child by id in turn. It returns a binding only when all five lookups succeed; otherwise it
 * throws with the name of the first missing id. Callers reach bind through either inflate overload
 * or directly on a view they inflated.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class CheckoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same instance as rootView; both come from the one root cast in bind.
   */
  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final TextView toolbarDeliveryTv;

  @NonNull
  public final ImageView toolbarIconBrandIv;

  @NonNull
  public final TextView toolbarPaymentTv;

  @NonNull
  public final TextView toolbarReviewTv;

  @NonNull
  public final LinearProgressIndicator toolbarStepsLpi;

  private CheckoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar checkoutToolbar,
      @NonNull TextView toolbarDeliveryTv, @NonNull ImageView toolbarIconBrandIv,
      @NonNull TextView toolbarPaymentTv, @NonNull TextView toolbarReviewTv,
      @NonNull LinearProgressIndicator toolbarStepsLpi) {
    this.rootView = rootView;
    this.checkoutToolbar = checkoutToolbar;
    this.toolbarDeliveryTv = toolbarDeliveryTv;
    this.toolbarIconBrandIv = toolbarIconBrandIv;
    this.toolbarPaymentTv = toolbarPaymentTv;
    this.toolbarReviewTv = toolbarReviewTv;
    this.toolbarStepsLpi = toolbarStepsLpi;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_toolbar, parent, false);
    if (attachToParent) {
      // The inflate call above never attaches, so this is the only attach step; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child is checked.
      Toolbar checkoutToolbar = (Toolbar) rootView;

      // ChooseInstallmentsToolbarBinding looks up this same id. findViewById searches only under
      // this root, so each binding gets the view from its own layout.
      id = R.id.toolbar_delivery_tv;
      TextView toolbarDeliveryTv = (TextView) rootView.findViewById(id);
      if (toolbarDeliveryTv == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_brand_iv;
      ImageView toolbarIconBrandIv = (ImageView) rootView.findViewById(id);
      if (toolbarIconBrandIv == null) {
        break missingId;
      }

      id = R.id.toolbar_payment_tv;
      TextView toolbarPaymentTv = (TextView) rootView.findViewById(id);
      if (toolbarPaymentTv == null) {
        break missingId;
      }

      id = R.id.toolbar_review_tv;
      TextView toolbarReviewTv = (TextView) rootView.findViewById(id);
      if (toolbarReviewTv == null) {
        break missingId;
      }

      id = R.id.toolbar_steps_lpi;
      LinearProgressIndicator toolbarStepsLpi = (LinearProgressIndicator) rootView.findViewById(id);
      if (toolbarStepsLpi == null) {
        break missingId;
      }

      return new CheckoutToolbarBinding((Toolbar) rootView, checkoutToolbar, toolbarDeliveryTv,
          toolbarIconBrandIv, toolbarPaymentTv, toolbarReviewTv, toolbarStepsLpi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
