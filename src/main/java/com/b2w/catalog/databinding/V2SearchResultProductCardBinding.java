/*
 * Binds the product card shown in search results, giving typed access to its image, name, price
 * texts, badges, rating bar and unavailable tag under a FrameLayout root. inflate creates the card
 * from the layout and passes it to bind; a caller that already has a card view can call bind
 * directly. bind checks all thirteen children in a fixed order and throws a NullPointerException
 * naming the first missing id. No child here is an included layout, so unlike the dialog bindings,
 * no nested bind can throw, and no field aliases the root.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.catalog.R;

public final class V2SearchResultProductCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adsText;

  /**
   * Shares R.id.container with the error layout; the lookup is scoped to this card's rootView, so
   * the two do not interfere.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView filterTitleOrRatingCount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView installmentText;

  @NonNull
  public final TextView priceHeadline;

  @NonNull
  public final TextView priceTo;

  @NonNull
  public final ImageView primeBadge;

  @NonNull
  public final TextView primeOfferIncludedBadge;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ConstraintLayout productUnavailableTag;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Private, so bind is the only way to get an instance, and only after all thirteen lookups
   * succeed; every field is therefore non-null.
   */
  private V2SearchResultProductCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adsText, @NonNull LinearLayout container,
      @NonNull TextView discountBadge, @NonNull TextView filterTitleOrRatingCount,
      @NonNull ImageView image, @NonNull TextView installmentText,
      @NonNull TextView priceHeadline, @NonNull TextView priceTo, @NonNull ImageView primeBadge,
      @NonNull TextView primeOfferIncludedBadge, @NonNull TextView productName,
      @NonNull ConstraintLayout productUnavailableTag, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.adsText = adsText;
    this.container = container;
    this.discountBadge = discountBadge;
    this.filterTitleOrRatingCount = filterTitleOrRatingCount;
    this.image = image;
    this.installmentText = installmentText;
    this.priceHeadline = priceHeadline;
    this.priceTo = priceTo;
    this.primeBadge = primeBadge;
    this.primeOfferIncludedBadge = primeOfferIncludedBadge;
    this.productName = productName;
    this.productUnavailableTag = productUnavailableTag;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SearchResultProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SearchResultProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the card's own root. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.v2_search_result_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before it runs, so a break always leaves id on the failing child. For
   * example, a layout lacking both prime_badge and rating_bar reports prime_badge, because it is
   * checked first.
   */
  @NonNull
  public static V2SearchResultProductCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ads_text;
      TextView adsText = ViewBindings.findChildViewById(rootView, id);
      if (adsText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discount_badge;
      TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.filter_title_or_rating_count;
      TextView filterTitleOrRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleOrRatingCount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.installment_text;
      TextView installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.price_headline;
      TextView priceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (priceHeadline == null) {
        break missingId;
      }

      id = R.id.price_to;
      TextView priceTo = ViewBindings.findChildViewById(rootView, id);
      if (priceTo == null) {
        break missingId;
      }

      id = R.id.prime_badge;
      ImageView primeBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeBadge == null) {
        break missingId;
      }

      id = R.id.prime_offer_included_badge;
      TextView primeOfferIncludedBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeOfferIncludedBadge == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_unavailable_tag;
      ConstraintLayout productUnavailableTag = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableTag == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all thirteen lookups succeed. A root of another class
      // then throws ClassCastException, not the missing-view exception.
      return new V2SearchResultProductCardBinding((FrameLayout) rootView, adsText, container,
          discountBadge, filterTitleOrRatingCount, image, installmentText, priceHeadline, priceTo,
          primeBadge, primeOfferIncludedBadge, productName, productUnavailableTag, ratingBar);
    }
    // The message joins the fixed prefix with the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
