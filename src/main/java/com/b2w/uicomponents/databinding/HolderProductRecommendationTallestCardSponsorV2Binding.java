/*
 * Wraps the inflated second version of the sponsored tallest card and holds non-null references to
 * its thirteen child views plus the card root. Compared with the first sponsor binding, it has no
 * discount badge, stock, SKU or separate rating-count view. It requires
 * product_commercial_badges_v2 instead of product_commercial_badges, and it adds a TextView under
 * filter_title_or_rating_count. inflate builds the tree from the v2 layout and passes it to bind.
 * bind verifies each ID in a fixed order and either returns the binding or throws naming the first
 * absent one.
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

public final class HolderProductRecommendationTallestCardSponsorV2Binding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final View imageForeground;

  @NonNull
  public final ImageView productBadgeImage;

  /**
   * Holds the same object as rootView, because bind fills both from the root cast to B2WCardView.
   */
  @NonNull
  public final B2WCardView productCard;

  /**
   * Bound from its own ID, product_commercial_badges_v2, so a layout that only has
   * product_commercial_badges fails bind for this binding.
   */
  @NonNull
  public final LinearLayout productCommercialBadgesV2;

  @NonNull
  public final LinearLayout productContextBadges;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceBottomline;

  @NonNull
  public final TextView productPriceHeadline;

  @NonNull
  public final ConstraintLayout productPriceLayout;

  @NonNull
  public final B2WRatingBar ratingBar;

  @NonNull
  public final TextView sponsoredTag;

  /**
   * Private, so instances come only from bind after every required view was found. Arguments
   * follow field order, with filterTitleOrRatingCount before imageForeground.
   */
  private HolderProductRecommendationTallestCardSponsorV2Binding(@NonNull B2WCardView rootView,
      @NonNull TextView filterTitleOrRatingCount, @NonNull View imageForeground,
      @NonNull ImageView productBadgeImage, @NonNull B2WCardView productCard,
      @NonNull LinearLayout productCommercialBadgesV2, @NonNull LinearLayout productContextBadges,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productPriceBottomline,
      @NonNull TextView productPriceHeadline, @NonNull ConstraintLayout productPriceLayout,
      @NonNull B2WRatingBar ratingBar, @NonNull TextView sponsoredTag) {
    this.rootView = rootView;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.imageForeground = imageForeground;
    this.productBadgeImage = productBadgeImage;
    this.productCard = productCard;
    this.productCommercialBadgesV2 = productCommercialBadgesV2;
    this.productContextBadges = productContextBadges;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceBottomline = productPriceBottomline;
    this.productPriceHeadline = productPriceHeadline;
    this.productPriceLayout = productPriceLayout;
    this.ratingBar = ratingBar;
    this.sponsoredTag = sponsoredTag;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductRecommendationTallestCardSponsorV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductRecommendationTallestCardSponsorV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root itself is returned for bind to cast. Any attaching
    // happens in the next step, using the given parent's layout params.
    View root = inflater.inflate(R.layout.holder_product_recommendation_tallest_card_sponsor_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductRecommendationTallestCardSponsorV2Binding bind(
      @NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // filter_title_or_rating_count is checked first, so if it is missing it is the ID reported,
      // whatever else the layout lacks. id is set before each lookup so the error names the view
      // that failed.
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

      id = R.id.product_badge_image;
      ImageView productBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgeImage == null) {
        break missingId;
      }

      // The root serves as the card without a lookup. A root that is not a B2WCardView throws
      // ClassCastException at this point.
      B2WCardView productCard = (B2WCardView) rootView;

      id = R.id.product_commercial_badges_v2;
      LinearLayout productCommercialBadgesV2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rating_bar;
      B2WRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The last of the thirteen lookups. Reaching the constructor below means none returned null.
      id = R.id.sponsored_tag;
      TextView sponsoredTag = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTag == null) {
        break missingId;
      }

      // Every argument is non-null here, and the root is passed both as rootView and as
      // productCard.
      return new HolderProductRecommendationTallestCardSponsorV2Binding((B2WCardView) rootView,
          filterTitleOrRatingCount, imageForeground, productBadgeImage, productCard,
          productCommercialBadgesV2, productContextBadges, productImage, productName, productPrice,
          productPriceBottomline, productPriceHeadline, productPriceLayout, ratingBar,
          sponsoredTag);
    }
    // Converts the ID of the failed lookup into its resource name in package:type/entry form. For
    // example, a missing rating_bar gives a name ending in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind with that name in the message; no binding is created for a layout
    // missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
