/*
 * Holds typed references to the views of the v2_item_search_product_card layout, so callers can
 * fill a product card's texts, images, rating and badges without repeated id lookups. The static
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds
 * each required child by id and hands them all to the private constructor. Every field is final
 * and set once, and bind throws NullPointerException naming the first id it cannot find.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;
import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.badges.BadgesContainer;

public final class V2ItemSearchProductCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeFreightText;

  @NonNull
  public final ImageView icPrime;

  @NonNull
  public final TextView itemCashbackValue;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView itemProductImage;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductPriceHeadline;

  @NonNull
  public final TextView itemProductProductInstallment;

  @NonNull
  public final TextView itemProductProductPrice;

  /**
   * The layout must declare the custom rating type under this id; a view of another class fails
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final B2WRatingBar itemProductRatingBar;

  @NonNull
  public final TextView itemProductRatingCount;

  @NonNull
  public final ConstraintLayout itemProductUnavailableLayout;

  @NonNull
  public final TextView itemProductUnavailableText;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout itemSearchProductCard;

  @NonNull
  public final BadgesContainer oneDeliveryBadges;

  @NonNull
  public final BadgesContainer topBadges;

  /**
   * Private, so instances come only from bind, which constructs only after every lookup has found
   * its view.
   */
  private V2ItemSearchProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeFreightText, @NonNull ImageView icPrime, @NonNull TextView itemCashbackValue,
      @NonNull TextView itemProductDiscountBadge, @NonNull ImageView itemProductImage,
      @NonNull TextView itemProductName, @NonNull TextView itemProductPriceHeadline,
      @NonNull TextView itemProductProductInstallment, @NonNull TextView itemProductProductPrice,
      @NonNull B2WRatingBar itemProductRatingBar, @NonNull TextView itemProductRatingCount,
      @NonNull ConstraintLayout itemProductUnavailableLayout, @NonNull TextView itemProductUnavailableText,
      @NonNull ConstraintLayout itemSearchProductCard, @NonNull BadgesContainer oneDeliveryBadges,
      @NonNull BadgesContainer topBadges) {
    this.rootView = rootView;
    this.freeFreightText = freeFreightText;
    this.icPrime = icPrime;
    this.itemCashbackValue = itemCashbackValue;
    this.itemProductDiscountBadge = itemProductDiscountBadge;
    this.itemProductImage = itemProductImage;
    this.itemProductName = itemProductName;
    this.itemProductPriceHeadline = itemProductPriceHeadline;
    this.itemProductProductInstallment = itemProductProductInstallment;
    this.itemProductProductPrice = itemProductProductPrice;
    this.itemProductRatingBar = itemProductRatingBar;
    this.itemProductRatingCount = itemProductRatingCount;
    this.itemProductUnavailableLayout = itemProductUnavailableLayout;
    this.itemProductUnavailableText = itemProductUnavailableText;
    this.itemSearchProductCard = itemSearchProductCard;
    this.oneDeliveryBadges = oneDeliveryBadges;
    this.topBadges = topBadges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemSearchProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing to attach to, so layout_ attributes on the card's root
    // have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemSearchProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards. parent is used only
    // to build layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.v2_item_search_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate and direct calls on an existing view share this same lookup path.
    return bind(root);
  }

  @NonNull
  public static V2ItemSearchProductCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the resource id that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one; for example free_freight_text is reported before ic_prime.
      id = R.id.free_freight_text;
      TextView freeFreightText = ViewBindings.findChildViewById(rootView, id);
      if (freeFreightText == null) {
        break missingId;
      }

      id = R.id.ic_prime;
      ImageView icPrime = ViewBindings.findChildViewById(rootView, id);
      if (icPrime == null) {
        break missingId;
      }

      id = R.id.item_cashback_value;
      TextView itemCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCashbackValue == null) {
        break missingId;
      }

      id = R.id.item_product_discount_badge;
      TextView itemProductDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDiscountBadge == null) {
        break missingId;
      }

      id = R.id.item_product_image;
      ImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_price_headline;
      TextView itemProductPriceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceHeadline == null) {
        break missingId;
      }

      id = R.id.item_product_product_installment;
      TextView itemProductProductInstallment = ViewBindings.findChildViewById(rootView, id);
      if (itemProductProductInstallment == null) {
        break missingId;
      }

      id = R.id.item_product_product_price;
      TextView itemProductProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductProductPrice == null) {
        break missingId;
      }

      id = R.id.item_product_rating_bar;
      B2WRatingBar itemProductRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProductRatingBar == null) {
        break missingId;
      }

      id = R.id.item_product_rating_count;
      TextView itemProductRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (itemProductRatingCount == null) {
        break missingId;
      }

      id = R.id.item_product_unavailable_layout;
      ConstraintLayout itemProductUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.item_product_unavailable_text;
      TextView itemProductUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (itemProductUnavailableText == null) {
        break missingId;
      }

      // The card container is the root rather than a descendant, so this step does no lookup or
      // null check and cannot take the error path.
      ConstraintLayout itemSearchProductCard = (ConstraintLayout) rootView;

      id = R.id.one_delivery_badges;
      BadgesContainer oneDeliveryBadges = ViewBindings.findChildViewById(rootView, id);
      if (oneDeliveryBadges == null) {
        break missingId;
      }

      id = R.id.top_badges;
      BadgesContainer topBadges = ViewBindings.findChildViewById(rootView, id);
      if (topBadges == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned a view.
      return new V2ItemSearchProductCardBinding((ConstraintLayout) rootView, freeFreightText, icPrime,
          itemCashbackValue, itemProductDiscountBadge, itemProductImage, itemProductName,
          itemProductPriceHeadline, itemProductProductInstallment, itemProductProductPrice,
          itemProductRatingBar, itemProductRatingCount, itemProductUnavailableLayout,
          itemProductUnavailableText, itemSearchProductCard, oneDeliveryBadges, topBadges);
    }
    // Turns the numeric id left by the failed step into its resource name, of the form
    // package:id/entry, so the message identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
