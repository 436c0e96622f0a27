/*
 * Binds the spacey_missing_review layout, whose root is a B2WCardView, to one public field per
 * named view: an image, a rating bar, three text views, a spacing view and an image container.
 * inflate creates the hierarchy and hands it to bind. bind checks the seven child IDs in a fixed
 * order and either returns a complete binding or throws, naming the first ID that is absent. The
 * root appears twice: as the private rootView returned by getRoot and as the public
 * cardReviewLastItem.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;
import com.b2w.uicomponents.basic.B2WCardView;

public final class SpaceyMissingReviewBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  /**
   * This is the same object as rootView; bind gets it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final B2WCardView cardReviewLastItem;

  @NonNull
  public final View imageContainer;

  @NonNull
  public final ImageView imageReviewLastItem;

  @NonNull
  public final RatingBar ratingItemReview;

  @NonNull
  public final View spacing;

  @NonNull
  public final TextView titleReviewBuy;

  @NonNull
  public final TextView titleReviewBuyDeliveryDate;

  @NonNull
  public final TextView titleReviewBuyProductDescription;

  private SpaceyMissingReviewBinding(@NonNull B2WCardView rootView,
      @NonNull B2WCardView cardReviewLastItem, @NonNull View imageContainer,
      @NonNull ImageView imageReviewLastItem, @NonNull RatingBar ratingItemReview,
      @NonNull View spacing, @NonNull TextView titleReviewBuy,
      @NonNull TextView titleReviewBuyDeliveryDate,
      @NonNull TextView titleReviewBuyProductDescription) {
    this.rootView = rootView;
    this.cardReviewLastItem = cardReviewLastItem;
    this.imageContainer = imageContainer;
    this.imageReviewLastItem = imageReviewLastItem;
    this.ratingItemReview = ratingItemReview;
    this.spacing = spacing;
    this.titleReviewBuy = titleReviewBuy;
    this.titleReviewBuyDeliveryDate = titleReviewBuyDeliveryDate;
    this.titleReviewBuyProductDescription = titleReviewBuyProductDescription;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyMissingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyMissingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params based on
    // parent. The view is added to parent only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.spacey_missing_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyMissingReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a B2WCardView, or this cast throws ClassCastException before any ID is
      // checked.
      B2WCardView cardReviewLastItem = (B2WCardView) rootView;

      // Lookups run in this order. For example, if both the image container and the rating bar
      // were absent, the exception names only image_container, because the first null breaks out.
      id = R.id.image_container;
      View imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_review_last_item;
      ImageView imageReviewLastItem = ViewBindings.findChildViewById(rootView, id);
      if (imageReviewLastItem == null) {
        break missingId;
      }

      id = R.id.rating_item_review;
      RatingBar ratingItemReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemReview == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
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

      return new SpaceyMissingReviewBinding((B2WCardView) rootView, cardReviewLastItem,
          imageContainer, imageReviewLastItem, ratingItemReview, spacing, titleReviewBuy,
          titleReviewBuyDeliveryDate, titleReviewBuyProductDescription);
    }
    // Turns the integer ID left in id into its resource name for the message, so the thrown
    // NullPointerException points to the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
