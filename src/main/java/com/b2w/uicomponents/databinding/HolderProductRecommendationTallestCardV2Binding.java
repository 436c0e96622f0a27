/*
 * Binds a card layout to typed references for each required child view, so holder code can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind resolves every id
 * beneath a root of the card type, then either builds an instance holding the root and fourteen
 * child views or throws naming the first id it could not find. Instances are immutable once built,
 * and each public field points into the same tree that getRoot returns.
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

public final class HolderProductRecommendationTallestCardV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, and the same object is
   * also published as productCard.
   */
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView productBadgeImage;

  /**
   * Not found by id. bind assigns the root itself here, so this field and getRoot always return
   * the same card.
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private HolderProductRecommendationTallestCardV2Binding(@NonNull B2WCardView rootView,
      @NonNull View imageForeground, @NonNull TextView itemProductDiscountBadge,
      @NonNull ImageView productBadgeImage, @NonNull B2WCardView productCard,
      @NonNull LinearLayout productCommercialBadges, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productNoStock, @NonNull TextView productPrice,
      @NonNull TextView productPriceBottomline, @NonNull TextView productPriceHeadline,
      @NonNull ConstraintLayout productPriceLayout, @NonNull TextView productSku,
      @NonNull B2WRatingBar ratingBar, @NonNull TextView ratingCount) {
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
   * Narrows the ViewBinding return type from View to the card type, so callers need no cast.
   */
  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  /**
   * For callers with no container at hand. With a null parent the inflated root takes no layout
   * params from a container and stays detached.
   */
  @NonNull
  public static HolderProductRecommendationTallestCardV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductRecommendationTallestCardV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way the
    // attach below happens exactly once, and the inflated root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.holder_product_recommendation_tallest_card_v2, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails. When it is false,
    // parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided the root is the card type and every required
   * id sits among its descendants.
   */
  @NonNull
  public static HolderProductRecommendationTallestCardV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still holds the one that failed.
      // Lookups run in field order and stop at the first miss.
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

      // This cast comes after the first three lookups. A tree missing one of those ids therefore
      // reports the missing id before a wrong root type can raise a ClassCastException here.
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

      // Reached only when all fourteen lookups succeeded, so every field of the new instance is
      // non-null.
      return new HolderProductRecommendationTallestCardV2Binding((B2WCardView) rootView,
          imageForeground, itemProductDiscountBadge, productBadgeImage, productCard,
          productCommercialBadges, productImage, productName, productNoStock, productPrice,
          productPriceBottomline, productPriceHeadline, productPriceLayout, productSku, ratingBar,
          ratingCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // product_sku is absent, eleven lookups passed before it, id holds R.id.product_sku, and the
    // message ends with the package name followed by :id/product_sku.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
