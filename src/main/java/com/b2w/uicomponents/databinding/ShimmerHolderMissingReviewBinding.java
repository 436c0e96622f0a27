/*
 * Binds the shimmer_holder_missing_review layout, rooted in a ShimmerFrameLayout, to typed fields
 * for a card, an image view, a rating bar and three text views. The inflate overloads create the
 * root, optionally add it to a parent, and pass it to bind. bind resolves the six children in
 * declaration order and, when any is absent, throws with the first missing id's resource name. The
 * root is cast only after every lookup has succeeded.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.B2WRatingBar;
import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WCardView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHolderMissingReviewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final B2WCardView cardReviewLastItem;

  @NonNull
  public final View imageReviewLastItem;

  @NonNull
  public final B2WRatingBar ratingItemReview;

  @NonNull
  public final TextView titleReviewBuy;

  @NonNull
  public final TextView titleReviewBuyDeliveryDate;

  @NonNull
  public final TextView titleReviewBuyProductDescription;

  private ShimmerHolderMissingReviewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull B2WCardView cardReviewLastItem, @NonNull View imageReviewLastItem,
      @NonNull B2WRatingBar ratingItemReview, @NonNull TextView titleReviewBuy,
      @NonNull TextView titleReviewBuyDeliveryDate,
      @NonNull TextView titleReviewBuyProductDescription) {
    this.rootView = rootView;
    this.cardReviewLastItem = cardReviewLastItem;
    this.imageReviewLastItem = imageReviewLastItem;
    this.ratingItemReview = ratingItemReview;
    this.titleReviewBuy = titleReviewBuy;
    this.titleReviewBuyDeliveryDate = titleReviewBuyDeliveryDate;
    this.titleReviewBuyProductDescription = titleReviewBuyProductDescription;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHolderMissingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHolderMissingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root pick up the parent's layout params without
    // being added twice; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_holder_missing_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHolderMissingReviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // The card is checked first, so a layout missing it reports the card even if other children
      // are absent too.
      id = R.id.card_review_last_item;
      B2WCardView cardReviewLastItem = ViewBindings.findChildViewById(rootView, id);
      if (cardReviewLastItem == null) {
        break missingId;
      }

      id = R.id.image_review_last_item;
      View imageReviewLastItem = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewLastItem == null) {
        break missingId;
      }

      id = R.id.rating_item_review;
      // If the view under this id is a different class than B2WRatingBar, the assignment fails
      // with ClassCastException instead of producing null.
      B2WRatingBar ratingItemReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemReview == null) {
        break missingId;
      }

      id = R.id.title_review_buy;
      TextView titleReviewBuy = ViewBindings.findChildViewById(rootView, id);
      if (titleReviewBuy == null) {
        break missingId;
      }

      id = R.id.title_review_buy_delivery_date;
      TextView titleReviewBuyDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (titleReviewBuyDeliveryDate == null) {
        break missingId;
      }

      id = R.id.title_review_buy_product_description;
      TextView titleReviewBuyProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleReviewBuyProductDescription == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout happens only here, after all six lookups, so a wrongly
      // typed root surfaces as ClassCastException, not as a missing-view error.
      return new ShimmerHolderMissingReviewBinding((ShimmerFrameLayout) rootView,
          cardReviewLastItem, imageReviewLastItem, ratingItemReview, titleReviewBuy,
          titleReviewBuyDeliveryDate, titleReviewBuyProductDescription);
    }
    // id was last set before the failing lookup, so it names exactly the child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
