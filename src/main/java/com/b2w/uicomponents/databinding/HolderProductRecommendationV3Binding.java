/*
 * Binds a recommendation card layout to typed fields. bind walks fifteen required ids beneath a
 * card-typed root and either returns an instance holding those views plus the root, or throws
 * naming the first id missing. Both inflate overloads inflate without attaching, add the root to
 * the parent themselves when asked, and then defer to bind, so every construction path passes the
 * same checks. Two badge containers are held side by side, a plain linear layout and a
 * BadgesContainer, and the layout must provide both for binding to succeed.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.R;
import com.b2w.uicomponents.badges.BadgesContainer;
import com.b2w.uicomponents.basic.B2WCardView;

public final class HolderProductRecommendationV3Binding implements ViewBinding {
  /**
   * Private root of the tree. getRoot hands it out, and bind also stores it as productCard.
   */
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final TextView badgeGuide;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final AppCompatImageView productBadgeImage;

  /**
   * Same object as the root, not a separate child: bind fills it by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

  /**
   * Found through the same generic lookup as the plain views, with its type coming from the
   * assignment in bind. A view of another class under this id fails there with a
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final BadgesContainer productCommercialBadgesV2;

  @NonNull
  public final AppCompatImageView productImage;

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
  public final B2WRatingBar ratingBar;

  @NonNull
  public final View ratingBarGuide;

  @NonNull
  public final TextView sponsoredTag;

  /**
   * Only bind calls this, after confirming each view exists, so the constructor itself performs no
   * checks.
   */
  private HolderProductRecommendationV3Binding(@NonNull B2WCardView rootView,
      @NonNull TextView badgeGuide, @NonNull TextView filterTitleOrRatingCount,
      @NonNull TextView itemProductDiscountBadge, @NonNull AppCompatImageView productBadgeImage,
      @NonNull B2WCardView productCard, @NonNull LinearLayout productCommercialBadges,
      @NonNull BadgesContainer productCommercialBadgesV2, @NonNull AppCompatImageView productImage,
      @NonNull TextView productName, @NonNull TextView productNoStock, @NonNull TextView productPrice,
      @NonNull TextView productPriceBottomline, @NonNull TextView productPriceHeadline,
      @NonNull B2WRatingBar ratingBar, @NonNull View ratingBarGuide,
      @NonNull TextView sponsoredTag) {
    this.rootView = rootView;
    this.badgeGuide = badgeGuide;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.itemProductDiscountBadge = itemProductDiscountBadge;
    this.productBadgeImage = productBadgeImage;
    this.productCard = productCard;
    this.productCommercialBadges = productCommercialBadges;
    this.productCommercialBadgesV2 = productCommercialBadgesV2;
    this.productImage = productImage;
    this.productName = productName;
    this.productNoStock = productNoStock;
    this.productPrice = productPrice;
    this.productPriceBottomline = productPriceBottomline;
    this.productPriceHeadline = productPriceHeadline;
    this.ratingBar = ratingBar;
    this.ratingBarGuide = ratingBarGuide;
    this.sponsoredTag = sponsoredTag;
  }

  /**
   * Returns the card type instead of plain View, which callers can use without casting.
   */
  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root is returned detached and without layout
   * params from any container.
   */
  @NonNull
  public static HolderProductRecommendationV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductRecommendationV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets parent shape the root's layout params.
    // Attaching is left to the branch below, so it happens once and bind gets the inflated root.
    View root = inflater.inflate(R.layout.holder_product_recommendation_v3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the card type and contain all fifteen ids among its descendants. A tree that
   * fails either requirement yields an exception instead of an instance.
   */
  @NonNull
  public static HolderProductRecommendationV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so a break leaves it naming the view that was
      // not found. Because the checks run in a fixed order, only the first absent id is ever
      // reported.
      id = R.id.badge_guide;
      TextView badgeGuide = ViewBindings.findChildViewById(rootView, id);
      if (badgeGuide == null) {
        break missingId;
      }

      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.item_product_discount_badge;
      TextView itemProductDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDiscountBadge == null) {
        break missingId;
      }

      id = R.id.product_badge_image;
      AppCompatImageView productBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgeImage == null) {
        break missingId;
      }

      // Runs after the first four lookups. If one of those ids is missing, the missing-id error
      // wins over a ClassCastException from a root of the wrong type.
      B2WCardView productCard = (B2WCardView) rootView;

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

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rating_bar;
      B2WRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_guide;
      View ratingBarGuide = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarGuide == null) {
        break missingId;
      }

      id = R.id.sponsored_tag;
      TextView sponsoredTag = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTag == null) {
        break missingId;
      }

      // Only reachable with every lookup non-null. The root is cast a second time here for the
      // private rootView field.
      return new HolderProductRecommendationV3Binding((B2WCardView) rootView, badgeGuide,
          filterTitleOrRatingCount, itemProductDiscountBadge, productBadgeImage, productCard,
          productCommercialBadges, productCommercialBadgesV2, productImage, productName,
          productNoStock, productPrice, productPriceBottomline, productPriceHeadline, ratingBar,
          ratingBarGuide, sponsoredTag);
    }
    // Converts the int id into package:type/entry form. For example, if rating_bar_guide is the
    // first absent view, thirteen lookups passed, id equals R.id.rating_bar_guide, and the message
    // ends with :id/rating_bar_guide.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a half-bound instance is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
