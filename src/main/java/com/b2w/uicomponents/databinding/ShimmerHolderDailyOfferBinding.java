/*
 * Binds the shimmer_holder_daily_offer layout, a CardView root holding views for a product card's
 * header, image, name, badges, stock notice, prices and rating, to typed fields. Both inflate
 * overloads produce a detached or attached root and hand it to bind. bind resolves ten children by
 * id in a fixed order, takes the card from the root itself, and throws with the resource name of
 * the first child it cannot find. Several fields are typed as plain View, so callers need casts
 * for anything widget-specific.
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

public final class ShimmerHolderDailyOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final View header;

  @NonNull
  public final View imageContainer;

  /**
   * Not a child lookup: bind fills this with the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final CardView productCard;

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

  private ShimmerHolderDailyOfferBinding(@NonNull CardView rootView,
      @NonNull TextView filterTitleOrRatingCount, @NonNull View header,
      @NonNull View imageContainer, @NonNull CardView productCard,
      @NonNull LinearLayout productContextBadges, @NonNull View productName,
      @NonNull TextView productNoStock, @NonNull View productPrice,
      @NonNull View productPriceBottomline, @NonNull View productPriceHeadline,
      @NonNull View ratingBar) {
    this.rootView = rootView;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.header = header;
    this.imageContainer = imageContainer;
    this.productCard = productCard;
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
  public static ShimmerHolderDailyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHolderDailyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root is not added twice; attachToParent true then adds it
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_holder_daily_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHolderDailyOfferBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; for example, if header and
      // rating_bar are both absent, only header is reported.
      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_container;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it cannot be missing, but a root that is
      // not a CardView throws ClassCastException here.
      CardView productCard = (CardView) rootView;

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

      // The root is cast again for the rootView argument, which is why productCard and rootView
      // refer to one view.
      return new ShimmerHolderDailyOfferBinding((CardView) rootView, filterTitleOrRatingCount,
          header, imageContainer, productCard, productContextBadges, productName, productNoStock,
          productPrice, productPriceBottomline, productPriceHeadline, ratingBar);
    }
    // At this point id is the one whose lookup returned null; the thrown message carries its
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
