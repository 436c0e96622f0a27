/*
 * Binds the holder_product_daily_offer layout, a B2WCardView root carrying a product card's
 * header, image, badges, name, SKU, stock, price block, rating, cashback and sponsored tag. The
 * inflate overloads create the tree and pass the root to bind, which runs twenty-one id lookups in
 * a fixed order and throws on the first view it cannot find. The badge_seller child is not stored
 * as a view: bind hands it to ViewBadgeSellerVerticalBinding.bind and keeps the resulting nested
 * binding. productCard needs no lookup because it is the root itself. The private constructor is
 * reached only after every lookup succeeds, so no field is null.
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

public final class HolderProductDailyOfferBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  /**
   * Holds the nested binding made from the view found under badge_seller, not that view itself.
   */
  @NonNull
  public final ViewBadgeSellerVerticalBinding badgeSeller;

  @NonNull
  public final TextView cashbackInfo;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  /**
   * Kept as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView productBadgeImage;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

  /**
   * Both this and productCommercialBadges must be present in the layout, since bind requires each
   * of them.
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
   * Private: bind is its only caller, and calls it only once all twenty-one lookups have
   * succeeded.
   */
  private HolderProductDailyOfferBinding(@NonNull B2WCardView rootView,
      @NonNull ViewBadgeSellerVerticalBinding badgeSeller, @NonNull TextView cashbackInfo,
      @NonNull TextView filterTitleOrRatingCount, @NonNull View header,
      @NonNull TextView headerText, @NonNull View imageForeground,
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
    this.cashbackInfo = cashbackInfo;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.header = header;
    this.headerText = headerText;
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
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductDailyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductDailyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the B2WCardView root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.holder_product_daily_offer, parent, false);
    // attachToParent true requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductDailyOfferBinding bind(@NonNull View rootView) {
    // Each of the twenty-one lookups first stores its id here so the exit path can name it; e.g.
    // if the first twenty views are found but sponsored_tag is missing, the break leaves id equal
    // to R.id.sponsored_tag.
    int id;
    missingId: {
      id = R.id.badge_seller;
      View badgeSeller = ViewBindings.findChildViewById(rootView, id);
      if (badgeSeller == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises propagates
      // out of this method ahead of the checks below, and if a later lookup breaks out, this
      // nested binding is simply discarded.
      ViewBadgeSellerVerticalBinding binding_badgeSeller = ViewBadgeSellerVerticalBinding.bind(badgeSeller);

      id = R.id.cashback_info;
      TextView cashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashbackInfo == null) {
        break missingId;
      }

      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.header;
      // The lookup is on header, not header_text, which is checked separately below; both ids must
      // be present.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      // A root that is not a B2WCardView throws a ClassCastException here, in the middle of the
      // lookups; e.g. with a wrong root type and product_name also absent, the cast fails first
      // because it runs before the product_name search.
      B2WCardView productCard = (B2WCardView) rootView;

      id = R.id.product_commercial_badges;
      LinearLayout productCommercialBadges = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialBadges == null) {
        break missingId;
      }

      id = R.id.product_commercial_badges_v2;
      // The generic result is cast by this assignment, so a view with this id of another type
      // fails with a ClassCastException instead of the missing-id path.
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
      // Same generic cast: only a B2WRatingBar, or a subclass, passes this assignment.
      B2WRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.sponsored_tag;
      TextView sponsoredTag = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTag == null) {
        break missingId;
      }

      // The root is cast again for the constructor; by this point the earlier cast has already
      // succeeded, so both refer to the same B2WCardView.
      return new HolderProductDailyOfferBinding((B2WCardView) rootView, binding_badgeSeller,
          cashbackInfo, filterTitleOrRatingCount, header, headerText, imageForeground,
          itemProductDiscountBadge, productBadgeImage, productCard, productCommercialBadges,
          productCommercialBadgesV2, productContextBadges, productImage, productName,
          productNoStock, productPrice, productPriceBottomline, productPriceHeadline,
          productPriceLayout, productSku, ratingBar, sponsoredTag);
    }
    // Reached only through a break, with id holding the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
