/*
 * Wraps the holder_product_recommendation layout: inflate builds the view tree, bind finds each
 * required child by id in a set order, and the private constructor keeps them in public final
 * fields. It matches the horizontal product holder field for field, except that the seller badge
 * area is wrapped by ViewBadgeSellerVerticalBinding. The root has to be a B2WCardView. A missing
 * id makes bind throw a NullPointerException that names the resource, so no binding is ever
 * returned with a null field.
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

/**
 * A view binding class for the `holder_product_recommendation.xml` layout file.
 */
public final class HolderProductRecommendationBinding implements ViewBinding {
  /**
   * The root view given to bind, cast once to B2WCardView so getRoot needs no cast by callers.
   */
  @NonNull
  private final B2WCardView rootView;

  /**
   * Built by ViewBadgeSellerVerticalBinding.bind from the badge_seller child; a badge_seller
   * subtree lacking that binding's views fails inside that nested call.
   */
  @NonNull
  public final ViewBadgeSellerVerticalBinding badgeSeller;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  /**
   * Plain View rather than a subtype, so the lookup accepts any widget carrying image_foreground.
   */
  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView itemProductDiscountBadge;

  @NonNull
  public final ImageView productBadgeImage;

  /**
   * Not looked up by id: bind assigns the cast root, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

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

  private HolderProductRecommendationBinding(@NonNull B2WCardView rootView,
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
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand so the returned binding always wraps the layout root,
    // never the parent, and the parent here only serves to create layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_product_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: any lookup that returns null breaks out with id still
    // set to that view, while a full match returns from inside. Example: if rating_bar is absent,
    // all earlier lookups succeed, id equals R.id.rating_bar at the break, and the message names
    // rating_bar.
    missingId: {
      id = R.id.badge_seller;
      View badgeSeller = ViewBindings.findChildViewById(rootView, id);
      if (badgeSeller == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem in the seller badge subtree is reported
      // ahead of any missing view later in this list.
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

      // The cast comes after the five lookups above, so a root of the wrong type passes them and
      // then fails with ClassCastException rather than the missing-id message.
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

      // The root is cast again for the constructor and is the same instance as productCard.
      return new HolderProductRecommendationBinding((B2WCardView) rootView, binding_badgeSeller,
          filterTitleOrRatingCount, imageForeground, itemProductDiscountBadge, productBadgeImage,
          productCard, productCommercialBadges, productCommercialBadgesV2, productContextBadges,
          productImage, productName, productNoStock, productPrice, productPriceBottomline,
          productPriceHeadline, productPriceLayout, productSku, ratingBar, sponsoredTag);
    }
    // Resolves the int id held at the break into its resource name so the message points at the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the layout and this class disagree on ids; nothing partial is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
