/*
 * Holds typed references to the views of the item_more_offers layout: a ConstraintLayout root and
 * fifteen required descendants. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every child by id and passes them all to the private constructor, so a binding
 * exists only once every view has been found. Instances share no state; each binding keeps the
 * views of the single tree it was bound to.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemMoreOffersBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alertItemMoreOffers;

  @NonNull
  public final ImageView badgeItemMoreOffers;

  @NonNull
  public final ImageView badgeItemMoreOffersFreight;

  /**
   * Typed as a plain View, so only the base View methods apply to it.
   */
  @NonNull
  public final View dividerItemMoreOffers;

  @NonNull
  public final TextView freightDescriptionItemMoreOffers;

  @NonNull
  public final TextView freightIdItemMoreOffers;

  /**
   * Container view; changing its visibility also hides or shows whatever views are nested inside
   * it.
   */
  @NonNull
  public final RelativeLayout infoItemMoreOffers;

  @NonNull
  public final TextView priceInfoItemMoreOffers;

  @NonNull
  public final TextView priceItemMoreOffers;

  @NonNull
  public final TextView priceMoreFreightItemMoreOffers;

  @NonNull
  public final TextView priceMoreFreightTitleItemMoreOffers;

  /**
   * Container view; hiding it also hides any views nested in it, whichever price views those are.
   */
  @NonNull
  public final RelativeLayout priceMoreFreightViews;

  @NonNull
  public final TextView productDeliveryInfo;

  @NonNull
  public final ImageView sellerImgItemMoreOffers;

  @NonNull
  public final TextView tvPickOrShipAlert;

  /**
   * Only bind calls this, after each lookup has succeeded, so no field is ever null. The argument
   * order must match bind's call exactly, since many arguments share the TextView type and a swap
   * would still compile.
   */
  private ItemMoreOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView alertItemMoreOffers, @NonNull ImageView badgeItemMoreOffers,
      @NonNull ImageView badgeItemMoreOffersFreight, @NonNull View dividerItemMoreOffers,
      @NonNull TextView freightDescriptionItemMoreOffers,
      @NonNull TextView freightIdItemMoreOffers, @NonNull RelativeLayout infoItemMoreOffers,
      @NonNull TextView priceInfoItemMoreOffers, @NonNull TextView priceItemMoreOffers,
      @NonNull TextView priceMoreFreightItemMoreOffers,
      @NonNull TextView priceMoreFreightTitleItemMoreOffers,
      @NonNull RelativeLayout priceMoreFreightViews, @NonNull TextView productDeliveryInfo,
      @NonNull ImageView sellerImgItemMoreOffers, @NonNull TextView tvPickOrShipAlert) {
    this.rootView = rootView;
    this.alertItemMoreOffers = alertItemMoreOffers;
    this.badgeItemMoreOffers = badgeItemMoreOffers;
    this.badgeItemMoreOffersFreight = badgeItemMoreOffersFreight;
    this.dividerItemMoreOffers = dividerItemMoreOffers;
    this.freightDescriptionItemMoreOffers = freightDescriptionItemMoreOffers;
    this.freightIdItemMoreOffers = freightIdItemMoreOffers;
    this.infoItemMoreOffers = infoItemMoreOffers;
    this.priceInfoItemMoreOffers = priceInfoItemMoreOffers;
    this.priceItemMoreOffers = priceItemMoreOffers;
    this.priceMoreFreightItemMoreOffers = priceMoreFreightItemMoreOffers;
    this.priceMoreFreightTitleItemMoreOffers = priceMoreFreightTitleItemMoreOffers;
    this.priceMoreFreightViews = priceMoreFreightViews;
    this.productDeliveryInfo = productDeliveryInfo;
    this.sellerImgItemMoreOffers = sellerImgItemMoreOffers;
    this.tvPickOrShipAlert = tvPickOrShipAlert;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to place in a parent
   * when inflate was called without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes get no parent to resolve against, and
   * the caller must attach the view itself.
   */
  @NonNull
  public static ItemMoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, even when attaching. The parent then only supplies
   * layout params, and inflate returns the layout's own root rather than the parent. The view is
   * added by hand afterwards, so bind always receives the layout root.
   */
  @NonNull
  public static ItemMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_offers, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fifteen ids in field order, and the first id not found decides the error. For
   * example, a layout without badge_item_more_offers fails with that name even if later views are
   * also missing. The root must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ItemMoreOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable names exactly the view
      // that was not found.
      id = R.id.alert_item_more_offers;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here. A missing view gives null instead.
      CardView alertItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (alertItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.badge_item_more_offers;
      ImageView badgeItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.badge_item_more_offers_freight;
      ImageView badgeItemMoreOffersFreight = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemMoreOffersFreight == null) {
        break missingId;
      }

      id = R.id.divider_item_more_offers;
      View dividerItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.freight_description_item_more_offers;
      TextView freightDescriptionItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (freightDescriptionItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.freight_id_item_more_offers;
      TextView freightIdItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (freightIdItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.info_item_more_offers;
      RelativeLayout infoItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (infoItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.price_info_item_more_offers;
      TextView priceInfoItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.price_item_more_offers;
      TextView priceItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (priceItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.price_more_freight_item_more_offers;
      TextView priceMoreFreightItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (priceMoreFreightItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.price_more_freight_title_item_more_offers;
      TextView priceMoreFreightTitleItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (priceMoreFreightTitleItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.price_more_freight_views;
      RelativeLayout priceMoreFreightViews = ViewBindings.findChildViewById(rootView, id);
      if (priceMoreFreightViews == null) {
        break missingId;
      }

      id = R.id.product_delivery_info;
      TextView productDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.seller_img_item_more_offers;
      ImageView sellerImgItemMoreOffers = ViewBindings.findChildViewById(rootView, id);
      if (sellerImgItemMoreOffers == null) {
        break missingId;
      }

      id = R.id.tv_pick_or_ship_alert;
      TextView tvPickOrShipAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrShipAlert == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast only after those
      // checks.
      return new ItemMoreOffersBinding((ConstraintLayout) rootView, alertItemMoreOffers,
          badgeItemMoreOffers, badgeItemMoreOffersFreight, dividerItemMoreOffers,
          freightDescriptionItemMoreOffers, freightIdItemMoreOffers, infoItemMoreOffers,
          priceInfoItemMoreOffers, priceItemMoreOffers, priceMoreFreightItemMoreOffers,
          priceMoreFreightTitleItemMoreOffers, priceMoreFreightViews, productDeliveryInfo,
          sellerImgItemMoreOffers, tvPickOrShipAlert);
    }
    // Turns the numeric id into its package:type/name form for the message. For example, a missing
    // divider gives a name ending in id/divider_item_more_offers.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time, instead of at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
