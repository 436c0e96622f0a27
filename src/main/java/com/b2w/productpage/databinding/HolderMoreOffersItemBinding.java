/*
 * Binds an offer row layout whose ConstraintLayout root holds two card views, two image views, a
 * radio button, a divider view and eight text views. bind runs fourteen lookups in field order,
 * each followed by a null check that breaks out with id naming the failed view. It builds the
 * binding only when all fourteen succeed. moreOffersCard is the root itself rather than a
 * looked-up child, so it and getRoot return the same object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderMoreOffersItemBinding implements ViewBinding {
  /**
   * Same object as moreOffersCard; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alertFreightMoreOffers;

  @NonNull
  public final TextView alertFreightMoreOffersText;

  @NonNull
  public final CardView cardSellerOfferImage;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final RadioButton icCheckBox;

  @NonNull
  public final ConstraintLayout moreOffersCard;

  @NonNull
  public final TextView moreOffersText;

  @NonNull
  public final TextView offerProductFreightPrice;

  @NonNull
  public final TextView offerProductFreightTime;

  @NonNull
  public final TextView offerProductPaymentInstallment;

  @NonNull
  public final TextView offerProductPrice;

  @NonNull
  public final TextView offerProductTotalPrice;

  @NonNull
  public final TextView sellerDeliveryInfo;

  @NonNull
  public final ImageView sellerOfferImage;

  /**
   * Declared as plain View, so the id only needs to exist; no narrower type is checked.
   */
  @NonNull
  public final View topDivider;

  /**
   * Private; only bind calls it, after every reference has been found, so no field here is ever
   * null. Arguments follow field order.
   */
  private HolderMoreOffersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView alertFreightMoreOffers, @NonNull TextView alertFreightMoreOffersText,
      @NonNull CardView cardSellerOfferImage, @NonNull ImageView icAlert,
      @NonNull RadioButton icCheckBox, @NonNull ConstraintLayout moreOffersCard,
      @NonNull TextView moreOffersText, @NonNull TextView offerProductFreightPrice,
      @NonNull TextView offerProductFreightTime,
      @NonNull TextView offerProductPaymentInstallment, @NonNull TextView offerProductPrice,
      @NonNull TextView offerProductTotalPrice, @NonNull TextView sellerDeliveryInfo,
      @NonNull ImageView sellerOfferImage, @NonNull View topDivider) {
    this.rootView = rootView;
    this.alertFreightMoreOffers = alertFreightMoreOffers;
    this.alertFreightMoreOffersText = alertFreightMoreOffersText;
    this.cardSellerOfferImage = cardSellerOfferImage;
    this.icAlert = icAlert;
    this.icCheckBox = icCheckBox;
    this.moreOffersCard = moreOffersCard;
    this.moreOffersText = moreOffersText;
    this.offerProductFreightPrice = offerProductFreightPrice;
    this.offerProductFreightTime = offerProductFreightTime;
    this.offerProductPaymentInstallment = offerProductPaymentInstallment;
    this.offerProductPrice = offerProductPrice;
    this.offerProductTotalPrice = offerProductTotalPrice;
    this.sellerDeliveryInfo = sellerDeliveryInfo;
    this.sellerOfferImage = sellerOfferImage;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMoreOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMoreOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater takes only layout params from parent. The addView below
    // attaches on request and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_more_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMoreOffersItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failed id. For example, if
    // the first five views resolve and more_offers_text is missing, the exception names
    // more_offers_text and none of the later ids are tried.
    missingId: {
      id = R.id.alert_freight_more_offers;
      // findChildViewById is generic, so the assignment casts the result. A view with this id but
      // a different class throws ClassCastException rather than breaking out.
      CardView alertFreightMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (alertFreightMoreOffers == null) {
        break missingId;
      }

      id = R.id.alert_freight_more_offers_text;
      TextView alertFreightMoreOffersText = ViewBindings.findChildViewById(rootView, id);
      if (alertFreightMoreOffersText == null) {
        break missingId;
      }

      id = R.id.card_seller_offer_image;
      CardView cardSellerOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (cardSellerOfferImage == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.ic_check_box;
      RadioButton icCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (icCheckBox == null) {
        break missingId;
      }

      // The lookup helper searches only beneath rootView, so the root, which serves as
      // moreOffersCard, is taken by a cast. No check is needed, and id keeps the value from the
      // ic_check_box lookup, which has succeeded by this point.
      ConstraintLayout moreOffersCard = (ConstraintLayout) rootView;

      id = R.id.more_offers_text;
      TextView moreOffersText = ViewBindings.findChildViewById(rootView, id);
      if (moreOffersText == null) {
        break missingId;
      }

      id = R.id.offer_product_freight_price;
      TextView offerProductFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerProductFreightPrice == null) {
        break missingId;
      }

      id = R.id.offer_product_freight_time;
      TextView offerProductFreightTime = ViewBindings.findChildViewById(rootView, id);
      if (offerProductFreightTime == null) {
        break missingId;
      }

      id = R.id.offer_product_payment_installment;
      TextView offerProductPaymentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (offerProductPaymentInstallment == null) {
        break missingId;
      }

      id = R.id.offer_product_price;
      TextView offerProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerProductPrice == null) {
        break missingId;
      }

      id = R.id.offer_product_total_price;
      TextView offerProductTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerProductTotalPrice == null) {
        break missingId;
      }

      id = R.id.seller_delivery_info;
      TextView sellerDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.seller_offer_image;
      ImageView sellerOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerOfferImage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast a second time
      // for the rootView argument, so both refer to the same ConstraintLayout.
      return new HolderMoreOffersItemBinding((ConstraintLayout) rootView, alertFreightMoreOffers,
          alertFreightMoreOffersText, cardSellerOfferImage, icAlert, icCheckBox,
          moreOffersCard, moreOffersText, offerProductFreightPrice, offerProductFreightTime,
          offerProductPaymentInstallment, offerProductPrice, offerProductTotalPrice,
          sellerDeliveryInfo, sellerOfferImage, topDivider);
    }
    // Resolves the int id left by the break into its package:type/entry name for the message. This
    // needs the view's Resources, and happens only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
