/*
 * Wraps the inflated tallest product recommendation card and holds non-null references to its
 * fourteen child views plus the card root, so callers never repeat ID lookups. An instance comes
 * either from inflate, which builds the view tree and hands it to bind, or from bind on a tree
 * that already exists. bind looks up each child in a fixed order and casts the root to
 * B2WCardView. It then either returns a fully populated binding or throws, naming the first ID it
 * could not find. After construction the binding only hands out the same view objects and keeps no
 * other state.
 */
package com.b2w.uicomponents.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class HolderProductRecommendationTallestCardBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView productBadgeImage;

  /**
   * Holds the same object as rootView, because bind fills both from the root cast to B2WCardView.
   * The card is the layout's top-level view, not a child found by ID.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNoStock;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceBottomline;

  @NonNull
  public final TextView productPriceHeadline;

  @NonNull
  public final ConstraintLayout productPriceLayout;

  @NonNull
  public final TextView productSku;

  @NonNull
  public final B2WRatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded.
   */
  private HolderProductRecommendationTallestCardBinding(@NonNull B2WCardView rootView,
      @NonNull View imageForeground, @NonNull TextView itemProductDiscountBadge,
      @NonNull ImageView productBadgeImage, @NonNull B2WCardView productCard,
      @NonNull LinearLayout productCommercialBadges, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productNoStock,
      @NonNull TextView productPrice, @NonNull TextView productPriceBottomline,
      @NonNull TextView productPriceHeadline, @NonNull ConstraintLayout productPriceLayout,
      @NonNull TextView productSku, @NonNull B2WRatingBar ratingBar,
      @NonNull TextView ratingCount) {
    this.rootView = rootView;
    this.imageForeground = imageForeground;
    this.itemProductDiscountBadge = itemProductDiscountBadge;
    this.productBadgeImage = productBadgeImage;
    this.productCard = productCard;
    this.productCommercialBadges = productCommercialBadges;
    this.productImage = productImage;
    this.productName = productName;
    this.productNoStock = productNoStock;
    this.productPrice = productPrice;
    this.productPriceBottomline = productPriceBottomline;
    this.productPriceHeadline = productPriceHeadline;
    this.productPriceLayout = productPriceLayout;
    this.productSku = productSku;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
  }

  /**
   * Returns the narrower B2WCardView type, so callers can use card members without casting the
   * ViewBinding root.
   */
  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container. The caller must place the returned root itself.
   */
  @NonNull
  public static HolderProductRecommendationTallestCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductRecommendationTallestCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent still supplies layout
    // params for the root, and the call returns the root rather than the parent, which bind needs
    // because it casts its argument to B2WCardView.
    View root = inflater.inflate(R.layout.holder_product_recommendation_tallest_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductRecommendationTallestCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so on failure id names exactly the missing
      // view. Lookups run in the listed order, so only the first absent view is reported even when
      // several are missing.
      id = R.id.image_foreground;
      View imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.id.item_product_discount_badge;
      TextView itemProductDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDiscountBadge == null) {
        break missingId;
      }

      id = R.id.product_badge_image;
      ImageView productBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgeImage == null) {
        break missingId;
      }

      // No lookup is needed for the root. If the root is not a B2WCardView, this cast throws
      // ClassCastException before the remaining children are checked.
      B2WCardView productCard = (B2WCardView) rootView;

      id = R.id.product_commercial_badges;
      LinearLayout productCommercialBadges = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialBadges == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_no_stock;
      TextView productNoStock = ViewBindings.findChildViewById(rootView, id);
      if (productNoStock == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_bottomline;
      TextView productPriceBottomline = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBottomline == null) {
        break missingId;
      }

      id = R.id.product_price_headline;
      TextView productPriceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (productPriceHeadline == null) {
        break missingId;
      }

      id = R.id.product_price_layout;
      ConstraintLayout productPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLayout == null) {
        break missingId;
      }

      id = R.id.product_sku;
      TextView productSku = ViewBindings.findChildViewById(rootView, id);
      if (productSku == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      B2WRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, so every field of the new
      // binding is set. rootView and productCard receive the same object.
      return new HolderProductRecommendationTallestCardBinding((B2WCardView) rootView,
          imageForeground, itemProductDiscountBadge, productBadgeImage, productCard,
          productCommercialBadges, productImage, productName, productNoStock, productPrice,
          productPriceBottomline, productPriceHeadline, productPriceLayout, productSku, ratingBar,
          ratingCount);
    }
    // Turns the numeric ID left by the failed lookup into its package:type/entry resource name.
    // For example, if product_sku were the first absent view, the name would end in
    // id/product_sku.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout as lacking a required view; no binding is returned to the caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
