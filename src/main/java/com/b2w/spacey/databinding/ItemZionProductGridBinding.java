/*
 * Gives typed access to the item_zion_product_grid layout: a ConstraintLayout root and nineteen
 * required children that cover the card, image, name, prices, badges, rating and tags. inflate
 * creates the tree and passes it to bind. bind resolves each child by id in a fixed order and
 * wraps the included seller badge in its own binding, then builds the object through the private
 * constructor. The first child that cannot be found ends bind with a NullPointerException naming
 * its id. No partial binding is ever returned.
 */
package com.b2w.spacey.databinding;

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

import com.b2w.spacey.R;
import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.badges.BadgesContainer;
import com.b2w.uicomponents.basic.B2WCardView;
import com.b2w.uicomponents.databinding.ViewBadgeSellerVerticalBinding;

public final class ItemZionProductGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a nested binding built over the view with id badge_seller, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final ViewBadgeSellerVerticalBinding badgeSeller;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView productBadgeImage;

  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

  /**
   * A BadgesContainer, kept separate from the LinearLayout in productCommercialBadges; both are
   * required by bind.
   */
  @NonNull
  public final BadgesContainer productCommercialBadgesV2;

  @NonNull
  public final LinearLayout productContextBadges;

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
  public final TextView sponsoredTag;

  /**
   * Only stores references. All lookups and checks happen in bind, and because this constructor is
   * private, bind is the only way to create an instance.
   */
  private ItemZionProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBadgeSellerVerticalBinding badgeSeller,
      @NonNull TextView filterTitleOrRatingCount, @NonNull View imageForeground,
      @NonNull TextView itemProductDiscountBadge, @NonNull ImageView productBadgeImage,
      @NonNull B2WCardView productCard, @NonNull LinearLayout productCommercialBadges,
      @NonNull BadgesContainer productCommercialBadgesV2,
      @NonNull LinearLayout productContextBadges, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productNoStock,
      @NonNull TextView productPrice, @NonNull TextView productPriceBottomline,
      @NonNull TextView productPriceHeadline, @NonNull ConstraintLayout productPriceLayout,
      @NonNull TextView productSku, @NonNull B2WRatingBar ratingBar,
      @NonNull TextView sponsoredTag) {
    this.rootView = rootView;
    this.badgeSeller = badgeSeller;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.imageForeground = imageForeground;
    this.itemProductDiscountBadge = itemProductDiscountBadge;
    this.productBadgeImage = productBadgeImage;
    this.productCard = productCard;
    this.productCommercialBadges = productCommercialBadges;
    this.productCommercialBadgesV2 = productCommercialBadgesV2;
    this.productContextBadges = productContextBadges;
    this.productImage = productImage;
    this.productName = productName;
    this.productNoStock = productNoStock;
    this.productPrice = productPrice;
    this.productPriceBottomline = productPriceBottomline;
    this.productPriceHeadline = productPriceHeadline;
    this.productPriceLayout = productPriceLayout;
    this.productSku = productSku;
    this.ratingBar = ratingBar;
    this.sponsoredTag = sponsoredTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZionProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZionProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below, so the view passed to bind is always the inflated
    // item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zion_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZionProductGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names. Each one stores its id before the
    // null check, so the first failure decides the message. For example, if product_sku is absent,
    // every lookup up to product_price_layout succeeds, id becomes R.id.product_sku, and the break
    // leads to an exception naming it.
    missingId: {
      id = R.id.badge_seller;
      // findChildViewById is generic in its return type, so a view found under the right id but of
      // an unexpected type fails with ClassCastException at the assignment rather than a null.
      View badgeSeller = ViewBindings.findChildViewById(rootView, id);
      if (badgeSeller == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the remaining lookups, so
      // any exception it throws surfaces here, ahead of checks on later children.
      ViewBadgeSellerVerticalBinding binding_badgeSeller = ViewBadgeSellerVerticalBinding.bind(badgeSeller);

      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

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

      id = R.id.product_card;
      B2WCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.product_commercial_badges;
      LinearLayout productCommercialBadges = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialBadges == null) {
        break missingId;
      }

      id = R.id.product_commercial_badges_v2;
      BadgesContainer productCommercialBadgesV2 = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialBadgesV2 == null) {
        break missingId;
      }

      id = R.id.product_context_badges;
      LinearLayout productContextBadges = ViewBindings.findChildViewById(rootView, id);
      if (productContextBadges == null) {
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

      id = R.id.sponsored_tag;
      TextView sponsoredTag = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTag == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new ItemZionProductGridBinding((ConstraintLayout) rootView, binding_badgeSeller,
          filterTitleOrRatingCount, imageForeground, itemProductDiscountBadge, productBadgeImage,
          productCard, productCommercialBadges, productCommercialBadgesV2, productContextBadges,
          productImage, productName, productNoStock, productPrice, productPriceBottomline,
          productPriceHeadline, productPriceLayout, productSku, ratingBar, sponsoredTag);
    }
    // Reached only through a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
