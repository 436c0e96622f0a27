/*
 * Holds typed references to the views of the product card layout, so callers can reach each child
 * without repeated id lookups. Instances come only from bind, either directly on an already
 * inflated view or through inflate, which first builds the layout and then passes its root to
 * bind. bind finds each required child below the root in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and through the itemProductCard field.
 */
package com.b2w.uicomponents.databinding;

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

import com.b2w.uicomponents.R;

/**
 * Besides getRoot, which ViewBinding requires, every member is a view reference, the private
 * constructor or a static factory.
 */
public final class ItemProductCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as itemProductCard.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references at once.
   */
  @NonNull
  public final Group groupProductStockAvailable;

  @NonNull
  public final ImageView indicaBadge;

  @NonNull
  public final TextView internationalBadge;

  @NonNull
  public final TextView itemCashbackValue;

  @NonNull
  public final ImageView itemNplSearch;

  @NonNull
  public final TextView itemProductAdsBadge;

  /**
   * Not a child lookup: bind fills this field by casting the root, so it and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemProductCard;

  @NonNull
  public final TextView itemProductDeadlineBadge;

  /**
   * Distinct from itemProductDeadlineBadge despite the near-identical name: this one is a
   * ConstraintLayout found under its own id, while that one is a TextView.
   */
  @NonNull
  public final ConstraintLayout itemProductDeadlineBadges;

  @NonNull
  public final TextView itemProductDescription;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final TextView itemProductFreeDelivery;

  @NonNull
  public final ImageView itemProductImage;

  @NonNull
  public final ConstraintLayout itemProductImageDiscountLayout;

  @NonNull
  public final ConstraintLayout itemProductInfoLayout;

  @NonNull
  public final TextView itemProductLowPriceBadge;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductPreSaleBadge;

  /**
   * Typed as a ConstraintLayout, not a TextView like most other badge fields, so text cannot be
   * set on it directly.
   */
  @NonNull
  public final ConstraintLayout itemProductPriceBadge;

  @NonNull
  public final TextView itemProductPriceHeadline;

  @NonNull
  public final ConstraintLayout itemProductPriceInstallmentLayout;

  @NonNull
  public final ConstraintLayout itemProductPriceLayout;

  @NonNull
  public final TextView itemProductProductInstallment;

  @NonNull
  public final TextView itemProductProductPrice;

  @NonNull
  public final ConstraintLayout itemProductProductUnavailableLayout;

  @NonNull
  public final RatingBar itemProductRatingBar;

  @NonNull
  public final TextView itemProductRatingCount;

  @NonNull
  public final ConstraintLayout itemProductTagsLayout;

  @NonNull
  public final TextView itemProductUnavailableText;

  @NonNull
  public final TextView itemProductUsedBadge;

  @NonNull
  public final ImageView itemSuperCashback;

  @NonNull
  public final ImageView primeBadge;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null; the
   * argument order must match the call in bind one for one, because many parameters share a type
   * and a swapped pair would still compile.
   */
  private ItemProductCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupProductStockAvailable, @NonNull ImageView indicaBadge,
      @NonNull TextView internationalBadge, @NonNull TextView itemCashbackValue,
      @NonNull ImageView itemNplSearch, @NonNull TextView itemProductAdsBadge,
      @NonNull ConstraintLayout itemProductCard, @NonNull TextView itemProductDeadlineBadge,
      @NonNull ConstraintLayout itemProductDeadlineBadges,
      @NonNull TextView itemProductDescription, @NonNull TextView itemProductDiscountBadge,
      @NonNull TextView itemProductFreeDelivery, @NonNull ImageView itemProductImage,
      @NonNull ConstraintLayout itemProductImageDiscountLayout,
      @NonNull ConstraintLayout itemProductInfoLayout, @NonNull TextView itemProductLowPriceBadge,
      @NonNull TextView itemProductName, @NonNull TextView itemProductPreSaleBadge,
      @NonNull ConstraintLayout itemProductPriceBadge,
      @NonNull TextView itemProductPriceHeadline,
      @NonNull ConstraintLayout itemProductPriceInstallmentLayout,
      @NonNull ConstraintLayout itemProductPriceLayout,
      @NonNull TextView itemProductProductInstallment, @NonNull TextView itemProductProductPrice,
      @NonNull ConstraintLayout itemProductProductUnavailableLayout,
      @NonNull RatingBar itemProductRatingBar, @NonNull TextView itemProductRatingCount,
      @NonNull ConstraintLayout itemProductTagsLayout,
      @NonNull TextView itemProductUnavailableText, @NonNull TextView itemProductUsedBadge,
      @NonNull ImageView itemSuperCashback, @NonNull ImageView primeBadge) {
    this.rootView = rootView;
    this.groupProductStockAvailable = groupProductStockAvailable;
    this.indicaBadge = indicaBadge;
    this.internationalBadge = internationalBadge;
    this.itemCashbackValue = itemCashbackValue;
    this.itemNplSearch = itemNplSearch;
    this.itemProductAdsBadge = itemProductAdsBadge;
    this.itemProductCard = itemProductCard;
    this.itemProductDeadlineBadge = itemProductDeadlineBadge;
    this.itemProductDeadlineBadges = itemProductDeadlineBadges;
    this.itemProductDescription = itemProductDescription;
    this.itemProductDiscountBadge = itemProductDiscountBadge;
    this.itemProductFreeDelivery = itemProductFreeDelivery;
    this.itemProductImage = itemProductImage;
    this.itemProductImageDiscountLayout = itemProductImageDiscountLayout;
    this.itemProductInfoLayout = itemProductInfoLayout;
    this.itemProductLowPriceBadge = itemProductLowPriceBadge;
    this.itemProductName = itemProductName;
    this.itemProductPreSaleBadge = itemProductPreSaleBadge;
    this.itemProductPriceBadge = itemProductPriceBadge;
    this.itemProductPriceHeadline = itemProductPriceHeadline;
    this.itemProductPriceInstallmentLayout = itemProductPriceInstallmentLayout;
    this.itemProductPriceLayout = itemProductPriceLayout;
    this.itemProductProductInstallment = itemProductProductInstallment;
    this.itemProductProductPrice = itemProductProductPrice;
    this.itemProductProductUnavailableLayout = itemProductProductUnavailableLayout;
    this.itemProductRatingBar = itemProductRatingBar;
    this.itemProductRatingCount = itemProductRatingCount;
    this.itemProductTagsLayout = itemProductTagsLayout;
    this.itemProductUnavailableText = itemProductUnavailableText;
    this.itemProductUsedBadge = itemProductUsedBadge;
    this.itemSuperCashback = itemSuperCashback;
    this.primeBadge = primeBadge;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root belongs to no container
   * until the caller adds it.
   */
  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when not attaching lets the inflater build layout parameters suited to the
   * parent's type from the root's layout attributes.
   */
  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the
    // parent; this way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_product_card, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown when the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required child under these ids; a child of the
   * wrong type under a matching id fails with ClassCastException at its assignment rather than
   * with the missing-view message.
   */
  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break to the single throw below while id still
    // holds the failing id; for example, if item_product_image is absent, all earlier lookups
    // pass, id equals R.id.item_product_image, and the message names that resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is reported, and correcting it can expose the next one on the following run.
      id = R.id.group_product_stock_available;
      Group groupProductStockAvailable = ViewBindings.findChildViewById(rootView, id);
      if (groupProductStockAvailable == null) {
        break missingId;
      }

      id = R.id.indica_badge;
      ImageView indicaBadge = ViewBindings.findChildViewById(rootView, id);
      if (indicaBadge == null) {
        break missingId;
      }

      id = R.id.international_badge;
      TextView internationalBadge = ViewBindings.findChildViewById(rootView, id);
      if (internationalBadge == null) {
        break missingId;
      }

      id = R.id.item_cashback_value;
      TextView itemCashbackValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCashbackValue == null) {
        break missingId;
      }

      id = R.id.item_npl_search;
      ImageView itemNplSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemNplSearch == null) {
        break missingId;
      }

      id = R.id.item_product_ads_badge;
      TextView itemProductAdsBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductAdsBadge == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the lookups above have succeeded.
      ConstraintLayout itemProductCard = (ConstraintLayout) rootView;

      id = R.id.item_product_deadline_badge;
      TextView itemProductDeadlineBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDeadlineBadge == null) {
        break missingId;
      }

      id = R.id.item_product_deadline_badges;
      ConstraintLayout itemProductDeadlineBadges = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDeadlineBadges == null) {
        break missingId;
      }

      id = R.id.item_product_description;
      TextView itemProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDescription == null) {
        break missingId;
      }

      id = R.id.item_product_discount_badge;
      TextView itemProductDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDiscountBadge == null) {
        break missingId;
      }

      id = R.id.item_product_free_delivery;
      TextView itemProductFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (itemProductFreeDelivery == null) {
        break missingId;
      }

      id = R.id.item_product_image;
      ImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product_image_discount_layout;
      ConstraintLayout itemProductImageDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImageDiscountLayout == null) {
        break missingId;
      }

      id = R.id.item_product_info_layout;
      ConstraintLayout itemProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductInfoLayout == null) {
        break missingId;
      }

      id = R.id.item_product_low_price_badge;
      TextView itemProductLowPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductLowPriceBadge == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_pre_sale_badge;
      TextView itemProductPreSaleBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPreSaleBadge == null) {
        break missingId;
      }

      id = R.id.item_product_price_badge;
      ConstraintLayout itemProductPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceBadge == null) {
        break missingId;
      }

      id = R.id.item_product_price_headline;
      TextView itemProductPriceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceHeadline == null) {
        break missingId;
      }

      id = R.id.item_product_price_installment_layout;
      ConstraintLayout itemProductPriceInstallmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceInstallmentLayout == null) {
        break missingId;
      }

      id = R.id.item_product_price_layout;
      ConstraintLayout itemProductPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceLayout == null) {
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

      id = R.id.item_product_product_unavailable_layout;
      ConstraintLayout itemProductProductUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductProductUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.item_product_rating_bar;
      RatingBar itemProductRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProductRatingBar == null) {
        break missingId;
      }

      id = R.id.item_product_rating_count;
      TextView itemProductRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (itemProductRatingCount == null) {
        break missingId;
      }

      id = R.id.item_product_tags_layout;
      ConstraintLayout itemProductTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductTagsLayout == null) {
        break missingId;
      }

      id = R.id.item_product_unavailable_text;
      TextView itemProductUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (itemProductUnavailableText == null) {
        break missingId;
      }

      id = R.id.item_product_used_badge;
      TextView itemProductUsedBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductUsedBadge == null) {
        break missingId;
      }

      id = R.id.item_super_cashback;
      ImageView itemSuperCashback = ViewBindings.findChildViewById(rootView, id);
      if (itemSuperCashback == null) {
        break missingId;
      }

      id = R.id.prime_badge;
      ImageView primeBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeBadge == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is cast
      // again here and yields the same object as itemProductCard.
      return new ItemProductCardBinding((ConstraintLayout) rootView, groupProductStockAvailable,
          indicaBadge, internationalBadge, itemCashbackValue, itemNplSearch, itemProductAdsBadge,
          itemProductCard, itemProductDeadlineBadge, itemProductDeadlineBadges,
          itemProductDescription, itemProductDiscountBadge, itemProductFreeDelivery,
          itemProductImage, itemProductImageDiscountLayout, itemProductInfoLayout,
          itemProductLowPriceBadge, itemProductName, itemProductPreSaleBadge,
          itemProductPriceBadge, itemProductPriceHeadline, itemProductPriceInstallmentLayout,
          itemProductPriceLayout, itemProductProductInstallment, itemProductProductPrice,
          itemProductProductUnavailableLayout, itemProductRatingBar, itemProductRatingCount,
          itemProductTagsLayout, itemProductUnavailableText, itemProductUsedBadge,
          itemSuperCashback, primeBadge);
    }
    // Only reachable through a break, so id names a missing view; getResourceName turns the int
    // into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
