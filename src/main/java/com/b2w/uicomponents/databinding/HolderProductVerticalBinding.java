/*
 * Binds a vertical product card layout to typed fields, one of which is itself a nested binding
 * for the seller badge. bind checks eighteen required ids beneath a card-typed root in a fixed
 * order. The seller badge view is bound through its own binding class before the remaining lookups
 * run. Both inflate overloads inflate the layout without attaching, attach it to the parent
 * themselves on request, and then call bind, so every instance passes the same checks. Any absent
 * id ends the walk with an exception naming that id, so no partly filled instance escapes.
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
import com.b2w.uicomponents.badges.BadgesContainer;
import com.b2w.uicomponents.basic.B2WCardView;

public final class HolderProductVerticalBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot and also stored as productCard.
   */
  @NonNull
  private final B2WCardView rootView;

  /**
   * Holds a nested binding rather than a raw view. bind finds the view under badge_seller and
   * passes it to that binding's own bind, so the seller badge's children are reached through this
   * field.
   */
  @NonNull
  public final ViewBadgeSellerVerticalBinding badgeSeller;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView productBadgeImage;

  /**
   * Filled by casting the root in bind, not by id. It is the same object getRoot returns.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

  @NonNull
  public final BadgesContainer productCommercialBadgesV2;

  /**
   * A third badge row, alongside the two commercial badge containers. Like every other field, it
   * must be present in the layout for bind to succeed.
   */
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
   * Callable only from bind, after every view and the nested seller binding have been resolved.
   */
  private HolderProductVerticalBinding(@NonNull B2WCardView rootView,
      @NonNull ViewBadgeSellerVerticalBinding badgeSeller,
      @NonNull TextView filterTitleOrRatingCount, @NonNull View imageForeground,
      @NonNull TextView itemProductDiscountBadge, @NonNull ImageView productBadgeImage,
      @NonNull B2WCardView productCard, @NonNull LinearLayout productCommercialBadges,
      @NonNull BadgesContainer productCommercialBadgesV2,
      @NonNull LinearLayout productContextBadges, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productNoStock, @NonNull TextView productPrice,
      @NonNull TextView productPriceBottomline, @NonNull TextView productPriceHeadline,
      @NonNull ConstraintLayout productPriceLayout, @NonNull TextView productSku,
      @NonNull B2WRatingBar ratingBar, @NonNull TextView sponsoredTag) {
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

  /**
   * Overrides the ViewBinding getRoot with the narrower card type, so callers need no cast.
   */
  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The root comes back
   * detached, with no layout params from a container.
   */
  @NonNull
  public static HolderProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and parent only supplies layout params. The optional attach
    // below then adds the root exactly once, and the returned root is what bind receives.
    View root = inflater.inflate(R.layout.holder_product_vertical, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is the card type and whose descendants include all eighteen ids.
   * Otherwise it throws rather than returning.
   */
  @NonNull
  public static HolderProductVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break leaves id naming the failed view.
      // This first check covers only the badge container itself, not the views inside it.
      id = R.id.badge_seller;
      View badgeSeller = ViewBindings.findChildViewById(rootView, id);
      if (badgeSeller == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. Any exception it throws
      // propagates out of this method before later outer ids are checked, and without a missing-id
      // message from this class.
      ViewBadgeSellerVerticalBinding badgeSellerBinding = ViewBadgeSellerVerticalBinding.bind(badgeSeller);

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

      // Placed after five lookups, so a tree missing one of those ids reports it before a wrong
      // root type raises a ClassCastException here.
      B2WCardView productCard = (B2WCardView) rootView;

      id = R.id.product_commercial_badges;
      LinearLayout productCommercialBadges = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialBadges == null) {
        break missingId;
      }

      id = R.id.product_commercial_badges_v2;
      // The declared type is applied when the generic lookup result is assigned here. A view of
      // another class under this id fails with ClassCastException instead of a missing-id error.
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

      // Reached only when every lookup found its view. The nested seller binding is passed in
      // place of the raw badge view.
      return new HolderProductVerticalBinding((B2WCardView) rootView, badgeSellerBinding,
          filterTitleOrRatingCount, imageForeground, itemProductDiscountBadge, productBadgeImage,
          productCard, productCommercialBadges, productCommercialBadgesV2, productContextBadges,
          productImage, productName, productNoStock, productPrice, productPriceBottomline,
          productPriceHeadline, productPriceLayout, productSku, ratingBar, sponsoredTag);
    }
    // getResourceName returns the id's package:type/entry name. For example, if
    // product_context_badges is the first absent view, seven lookups passed before it, and the
    // message ends with :id/product_context_badges.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null guarantees callers only ever see fully bound
    // instances.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
