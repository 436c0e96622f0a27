/*
 * Wraps the product-card placeholder layout, holding its FrameLayout root and ten child views as
 * final fields so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which resolves every child by id in a fixed order and then either builds the binding or throws
 * with the resource name of the first id it could not find. Fields are set once in the constructor
 * and never change afterwards.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2SearchResultProductCardPlaceholderBinding implements ViewBinding {

  /**
   * Root of the layout, exposed only through getRoot and typed as FrameLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull private final FrameLayout rootView;

  /**
   * Each child view is resolved once in bind and never reassigned, and none is null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final View filterTitleOrRatingCount;

  @NonNull public final View image;

  @NonNull public final View installmentText;

  @NonNull public final View priceHeadline;

  @NonNull public final View priceTo;

  @NonNull public final View primeBadge;

  @NonNull public final View primeOfferIncludedBadge;

  @NonNull public final View productName;

  @NonNull public final View ratingBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private V2SearchResultProductCardPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View filterTitleOrRatingCount,
      @NonNull View image, @NonNull View installmentText, @NonNull View priceHeadline,
      @NonNull View priceTo, @NonNull View primeBadge, @NonNull View primeOfferIncludedBadge,
      @NonNull View productName, @NonNull View ratingBar) {
    this.rootView = rootView;
    this.container = container;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.image = image;
    this.installmentText = installmentText;
    this.priceHeadline = priceHeadline;
    this.priceTo = priceTo;
    this.primeBadge = primeBadge;
    this.primeOfferIncludedBadge = primeOfferIncludedBadge;
    this.productName = productName;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SearchResultProductCardPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent-derived layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SearchResultProductCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return this layout's own root rather than
    // the parent, which bind needs, while a non-null parent still supplies layout params; adding
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.v2_search_result_product_card_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SearchResultProductCardPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; a normal
    // exit from it cannot happen because its last statement returns.
    missingId: {
      id = R.id.container;
      // Lookups run in this order, so if both image and rating_bar were absent the error would
      // name image, the first one reached.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_title_or_rating_count;
      View filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.installment_text;
      View installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.price_headline;
      View priceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (priceHeadline == null) {
        break missingId;
      }

      id = R.id.price_to;
      View priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.prime_badge;
      View primeBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeBadge == null) {
        break missingId;
      }

      id = R.id.prime_offer_included_badge;
      View primeOfferIncludedBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeOfferIncludedBadge == null) {
        break missingId;
      }

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      View ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a FrameLayout.
      return new V2SearchResultProductCardPlaceholderBinding((FrameLayout) rootView, container,
          filterTitleOrRatingCount, image, installmentText, priceHeadline, priceTo, primeBadge,
          primeOfferIncludedBadge, productName, ratingBar);
    }
    // Turns the failing id into its full resource name for the message, so the exception points at
    // a specific view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
