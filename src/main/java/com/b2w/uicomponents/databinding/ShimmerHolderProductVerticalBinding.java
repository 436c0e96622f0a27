/*
 * Wraps the vertical product placeholder card layout in typed fields, so callers reach its views
 * without their own id lookups. Both inflate overloads end in bind. bind looks up ten required
 * children by id in a fixed order, takes the card root itself as productCard, and passes
 * everything to the private constructor. If any child is absent, bind throws instead of returning
 * a partial object, so every public field is non-null once an instance exists.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

/**
 * All fields are final and set once by the constructor, so a binding always refers to the same
 * view tree it was built from.
 */
public final class ShimmerHolderProductVerticalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final View imageContainer;

  /**
   * This is the same object as the root returned by getRoot, not a separate child found by id.
   */
  @NonNull
  public final CardView productCard;

  @NonNull
  public final LinearLayout productCommercialBadges;

  @NonNull
  public final LinearLayout productContextBadges;

  @NonNull
  public final View productName;

  @NonNull
  public final TextView productNoStock;

  @NonNull
  public final View productPrice;

  @NonNull
  public final View productPriceBottomline;

  @NonNull
  public final View productPriceHeadline;

  @NonNull
  public final View ratingBar;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ShimmerHolderProductVerticalBinding(@NonNull CardView rootView,
      @NonNull TextView filterTitleOrRatingCount, @NonNull View imageContainer,
      @NonNull CardView productCard, @NonNull LinearLayout productCommercialBadges,
      @NonNull LinearLayout productContextBadges, @NonNull View productName,
      @NonNull TextView productNoStock, @NonNull View productPrice,
      @NonNull View productPriceBottomline, @NonNull View productPriceHeadline,
      @NonNull View ratingBar) {
    this.rootView = rootView;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.imageContainer = imageContainer;
    this.productCard = productCard;
    this.productCommercialBadges = productCommercialBadges;
    this.productContextBadges = productContextBadges;
    this.productName = productName;
    this.productNoStock = productNoStock;
    this.productPrice = productPrice;
    this.productPriceBottomline = productPriceBottomline;
    this.productPriceHeadline = productPriceHeadline;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHolderProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHolderProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. The parent is still passed so the
    // inflater can build the root's layout params from it. With attachToParent true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_holder_product_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks whether or not the root was just attached, so an attached root with a
    // missing child still causes an exception.
    return bind(root);
  }

  @NonNull
  public static ShimmerHolderProductVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. The return at the end of the block is the only way out
    // without an exception.
    missingId: {
      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.image_container;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The root must really be a CardView, or this throws ClassCastException rather than the
      // missing-view message. It sits between lookups but cannot break the block.
      CardView productCard = (CardView) rootView;

      id = R.id.product_commercial_badges;
      LinearLayout productCommercialBadges = ViewBindings.findChildViewById(rootView, id);
      if (productCommercialBadges == null) {
        break missingId;
      }

      id = R.id.product_context_badges;
      LinearLayout productContextBadges = ViewBindings.findChildViewById(rootView, id);
      if (productContextBadges == null) {
        break missingId;
      }

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_no_stock;
      TextView productNoStock = ViewBindings.findChildViewById(rootView, id);
      if (productNoStock == null) {
        break missingId;
      }

      id = R.id.product_price;
      View productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_bottomline;
      View productPriceBottomline = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBottomline == null) {
        break missingId;
      }

      id = R.id.product_price_headline;
      View productPriceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (productPriceHeadline == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ShimmerHolderProductVerticalBinding((CardView) rootView,
          filterTitleOrRatingCount, imageContainer, productCard, productCommercialBadges,
          productContextBadges, productName, productNoStock, productPrice, productPriceBottomline,
          productPriceHeadline, ratingBar);
    }
    // Example: if filter_title_or_rating_count is found but image_container is not, id still holds
    // R.id.image_container. The message then ends with the resource name in
    // package:id/image_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
