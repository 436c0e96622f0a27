/*
 * Gives typed access to the views of the item_product_card layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and builds the object through the private constructor. If a child is absent, bind stops at
 * the first one and throws a NullPointerException naming that id's resource. Sixteen public fields
 * come back; card is not a child but the root card itself. All fields are final, so an instance
 * keeps the views found at bind time and never looks them up again.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.badges.BadgesContainer;
import com.b2w.wishlist.R;

import io.galvidor.red.REDButton;

public final class ItemProductCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public card field, because bind fills both
   * from the one cast of the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final REDButton addToCart;

  /**
   * bind does not look this up by id. It is the root view cast to CardView, so it is identical to
   * rootView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupProductAvailableGroup;

  @NonNull
  public final ImageView productBadgeImage;

  @NonNull
  public final TextView productDiscountBadge;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceHeadline;

  @NonNull
  public final ImageView productPrimeBadge;

  @NonNull
  public final B2WRatingBar productRatingBar;

  @NonNull
  public final TextView productRatingCount;

  @NonNull
  public final TextView productSkuDiff;

  @NonNull
  public final BadgesContainer productTopBadges;

  @NonNull
  public final TextView productUnavailableText;

  /**
   * Only bind calls this private constructor, and bind passes only references it has checked for
   * null. So every field of a finished instance is non-null.
   */
  private ItemProductCardBinding(@NonNull CardView rootView, @NonNull REDButton addToCart,
      @NonNull CardView card, @NonNull View divider, @NonNull Group groupProductAvailableGroup,
      @NonNull ImageView productBadgeImage, @NonNull TextView productDiscountBadge,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productPriceHeadline,
      @NonNull ImageView productPrimeBadge, @NonNull B2WRatingBar productRatingBar,
      @NonNull TextView productRatingCount, @NonNull TextView productSkuDiff,
      @NonNull BadgesContainer productTopBadges, @NonNull TextView productUnavailableText) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.card = card;
    this.divider = divider;
    this.groupProductAvailableGroup = groupProductAvailableGroup;
    this.productBadgeImage = productBadgeImage;
    this.productDiscountBadge = productDiscountBadge;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceHeadline = productPriceHeadline;
    this.productPrimeBadge = productPrimeBadge;
    this.productRatingBar = productRatingBar;
    this.productRatingCount = productRatingCount;
    this.productSkuDiff = productSkuDiff;
    this.productTopBadges = productTopBadges;
    this.productUnavailableText = productUnavailableText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * With attachToParent false, parent may be null.
   */
  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout params. Attaching
    // is done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView. The casts for card and for the constructor call
   * throw ClassCastException otherwise, and a wrong root type is not reported as a missing id.
   */
  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so on a break id names exactly the view that was
      // absent. For example, if add_to_cart and divider are found but
      // group_product_available_group is not, id holds that group's id when control leaves the
      // block.
      id = R.id.add_to_cart;
      REDButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // The root is not searched for. It fills card directly, and id is left unchanged because no
      // break can follow this step.
      CardView card = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_product_available_group;
      Group groupProductAvailableGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupProductAvailableGroup == null) {
        break missingId;
      }

      id = R.id.product_badge_image;
      ImageView productBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (productBadgeImage == null) {
        break missingId;
      }

      id = R.id.product_discount_badge;
      TextView productDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountBadge == null) {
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

      id = R.id.product_price_headline;
      TextView productPriceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (productPriceHeadline == null) {
        break missingId;
      }

      id = R.id.product_prime_badge;
      ImageView productPrimeBadge = ViewBindings.findChildViewById(rootView, id);
      if (productPrimeBadge == null) {
        break missingId;
      }

      id = R.id.product_rating_bar;
      B2WRatingBar productRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.product_rating_count;
      TextView productRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (productRatingCount == null) {
        break missingId;
      }

      id = R.id.product_sku_diff;
      TextView productSkuDiff = ViewBindings.findChildViewById(rootView, id);
      if (productSkuDiff == null) {
        break missingId;
      }

      id = R.id.product_top_badges;
      BadgesContainer productTopBadges = ViewBindings.findChildViewById(rootView, id);
      if (productTopBadges == null) {
        break missingId;
      }

      id = R.id.product_unavailable_text;
      TextView productUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, once as
      // rootView and once as card.
      return new ItemProductCardBinding((CardView) rootView, addToCart, card, divider,
          groupProductAvailableGroup, productBadgeImage, productDiscountBadge, productImage,
          productName, productPrice, productPriceHeadline, productPrimeBadge, productRatingBar,
          productRatingCount, productSkuDiff, productTopBadges, productUnavailableText);
    }
    // Turns the numeric id into its full resource name for the message. If the id cannot be
    // resolved, Resources.NotFoundException is thrown instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
