/*
 * Binds the shimmer_holder_product_horizontal layout, a ShimmerFrameLayout root around a
 * ConstraintLayout container, to typed fields for the image, name, rating, price and badge views.
 * Inflation always ends in bind, which resolves nine children by id in declaration order and
 * throws with the resource name of the first one missing. Apart from the container, every child is
 * held as plain View, so callers can change visibility or size but need casts for anything
 * widget-specific.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHolderProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as plain View here, unlike the TextView with the same id in the daily-offer binding, so
   * code sharing this id across both bindings cannot assume a text widget.
   */
  @NonNull
  public final View filterTitleOrRatingCount;

  @NonNull
  public final View image;

  @NonNull
  public final View priceHeadline;

  @NonNull
  public final View priceTo;

  @NonNull
  public final View primeBadge;

  @NonNull
  public final View primeOfferIncludedBadge;

  @NonNull
  public final View productName;

  @NonNull
  public final View ratingBar;

  private ShimmerHolderProductHorizontalBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View filterTitleOrRatingCount,
      @NonNull View image, @NonNull View priceHeadline, @NonNull View priceTo,
      @NonNull View primeBadge, @NonNull View primeOfferIncludedBadge, @NonNull View productName,
      @NonNull View ratingBar) {
    this.rootView = rootView;
    this.container = container;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.image = image;
    this.priceHeadline = priceHeadline;
    this.priceTo = priceTo;
    this.primeBadge = primeBadge;
    this.primeOfferIncludedBadge = primeOfferIncludedBadge;
    this.productName = productName;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHolderProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHolderProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; the root is then added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_holder_product_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHolderProductHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // The container is looked up first; when it is missing, it alone is reported even if every
      // other child is absent too.
      id = R.id.container;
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

      // Reached only after all nine lookups succeed; the root is cast only here, so a root of
      // another type throws ClassCastException.
      return new ShimmerHolderProductHorizontalBinding((ShimmerFrameLayout) rootView, container,
          filterTitleOrRatingCount, image, priceHeadline, priceTo, primeBadge,
          primeOfferIncludedBadge, productName, ratingBar);
    }
    // id still holds the value set before the failed lookup, for example R.id.price_to if that was
    // the first null, and getResourceName turns it into the readable name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
