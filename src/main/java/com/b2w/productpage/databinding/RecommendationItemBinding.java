/*
 * Binds the recommendation_item layout. It exposes the product image, name, price, rating, bottom
 * line, badge image and stamp views, two ConstraintLayout Groups, and the views shown when stock
 * is out. One child, layout_badge_discount, is an included layout: bind finds it by id and wraps
 * it in a nested LayoutBadgeDiscountBinding, so callers reach its views through that object. Both
 * inflate overloads end in bind, which resolves all twelve children in field order and throws a
 * NullPointerException naming the first id not found. Only a fully resolved binding is returned.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class RecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * Holds a nested binding built from the view found under layout_badge_discount, not that view
   * itself.
   */
  @NonNull
  public final LayoutBadgeDiscountBinding layoutBadgeDiscount;

  @NonNull
  public final TextView productBottomLine;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productPrimeStamp;

  @NonNull
  public final RatingBar productRating;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the Group references.
   */
  @NonNull
  public final Group withStockGroup;

  @NonNull
  public final TextView withoutStockAlert;

  @NonNull
  public final View withoutStockBackground;

  @NonNull
  public final Group withoutStockGroup;

  private RecommendationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull LayoutBadgeDiscountBinding layoutBadgeDiscount,
      @NonNull TextView productBottomLine, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ImageView productPrimeStamp, @NonNull RatingBar productRating,
      @NonNull Group withStockGroup, @NonNull TextView withoutStockAlert,
      @NonNull View withoutStockBackground, @NonNull Group withoutStockGroup) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.layoutBadgeDiscount = layoutBadgeDiscount;
    this.productBottomLine = productBottomLine;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPrimeStamp = productPrimeStamp;
    this.productRating = productRating;
    this.withStockGroup = withStockGroup;
    this.withoutStockAlert = withoutStockAlert;
    this.withoutStockBackground = withoutStockBackground;
    this.withoutStockGroup = withoutStockGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order. If product_price and with_stock_group are both missing, the
    // message names product_price, because the block is left before with_stock_group is searched.
    missingId: {
      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.layout_badge_discount;
      // Found as a plain View, because its typed wrapper is built from it in the next step.
      View layoutBadgeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeDiscount == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups. The missing-id path below
      // is reached only by break, so an exception thrown inside this nested bind propagates
      // unchanged.
      LayoutBadgeDiscountBinding binding_layoutBadgeDiscount = LayoutBadgeDiscountBinding.bind(layoutBadgeDiscount);

      id = R.id.product_bottom_line;
      TextView productBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (productBottomLine == null) {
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

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_prime_stamp;
      ImageView productPrimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (productPrimeStamp == null) {
        break missingId;
      }

      id = R.id.product_rating;
      RatingBar productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.with_stock_group;
      Group withStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (withStockGroup == null) {
        break missingId;
      }

      id = R.id.without_stock_alert;
      TextView withoutStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (withoutStockAlert == null) {
        break missingId;
      }

      id = R.id.without_stock_background;
      // A plain View is enough here; only the view's presence is checked.
      View withoutStockBackground = ViewBindings.findChildViewById(rootView, id);
      if (withoutStockBackground == null) {
        break missingId;
      }

      id = R.id.without_stock_group;
      Group withoutStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (withoutStockGroup == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RecommendationItemBinding((ConstraintLayout) rootView, badgeImage,
          binding_layoutBadgeDiscount, productBottomLine, productImage, productName, productPrice,
          productPrimeStamp, productRating, withStockGroup, withoutStockAlert,
          withoutStockBackground, withoutStockGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
