/*
 * Holds typed references to the views of the holder_recommendation_v3_error layout, whose root is
 * a B2WCardView carrying placeholder image, text and rating views plus a retry button. Callers can
 * inflate the layout through either inflate overload, or pass an existing root to bind. Both paths
 * end in bind, which looks up every required child by id and then builds the instance. If a child
 * is absent, bind reports the resource name of the first missing id instead of returning a partly
 * filled binding.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.b2w.uicomponents.basic.B2WCardView;

public final class HolderRecommendationV3ErrorBinding implements ViewBinding {
  /**
   * Same object as productCard; it is kept separately so getRoot can return it with its concrete
   * card type.
   */
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final AppCompatImageView productImageErrorPlaceholder;

  @NonNull
  public final TextView productNameErrorPlaceholder;

  @NonNull
  public final TextView productPriceBottomlineErrorPlaceholder;

  @NonNull
  public final TextView productPriceErrorPlaceholder;

  @NonNull
  public final TextView productPriceHeadlineErrorPlaceholder;

  @NonNull
  public final View ratingBarErrorPlaceholder;

  @NonNull
  public final TextView sponsoredTagErrorPlaceholder;

  @NonNull
  public final TextView text;

  /**
   * Retry control of the error card; this class sets no click handling on it, so callers attach
   * their own.
   */
  @NonNull
  public final B2WButton tryAgain;

  /**
   * Private, so instances only come from bind, which has already checked that every child argument
   * is non-null.
   */
  private HolderRecommendationV3ErrorBinding(@NonNull B2WCardView rootView,
      @NonNull B2WCardView productCard, @NonNull AppCompatImageView productImageErrorPlaceholder,
      @NonNull TextView productNameErrorPlaceholder,
      @NonNull TextView productPriceBottomlineErrorPlaceholder,
      @NonNull TextView productPriceErrorPlaceholder,
      @NonNull TextView productPriceHeadlineErrorPlaceholder, @NonNull View ratingBarErrorPlaceholder,
      @NonNull TextView sponsoredTagErrorPlaceholder, @NonNull TextView text,
      @NonNull B2WButton tryAgain) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.productImageErrorPlaceholder = productImageErrorPlaceholder;
    this.productNameErrorPlaceholder = productNameErrorPlaceholder;
    this.productPriceBottomlineErrorPlaceholder = productPriceBottomlineErrorPlaceholder;
    this.productPriceErrorPlaceholder = productPriceErrorPlaceholder;
    this.productPriceHeadlineErrorPlaceholder = productPriceHeadlineErrorPlaceholder;
    this.ratingBarErrorPlaceholder = ratingBarErrorPlaceholder;
    this.sponsoredTagErrorPlaceholder = sponsoredTagErrorPlaceholder;
    this.text = text;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecommendationV3ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecommendationV3ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the view is added below instead, so the returned root is
    // always the card itself. Passing parent still lets the inflater build layout params from the
    // XML attributes.
    View root = inflater.inflate(R.layout.holder_recommendation_v3_error, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecommendationV3ErrorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the labeled block knows
    // which view was missing.
    int id;
    missingId: {
      // The root itself is the product card; the cast throws ClassCastException if the view passed
      // in is not a B2WCardView.
      B2WCardView productCard = (B2WCardView) rootView;

      // Lookups run in a fixed order and stop at the first missing view, so the error names only
      // that id even when several are absent.
      id = R.id.product_image_error_placeholder;
      AppCompatImageView productImageErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productImageErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.product_name_error_placeholder;
      TextView productNameErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productNameErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.product_price_bottomline_error_placeholder;
      TextView productPriceBottomlineErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBottomlineErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.product_price_error_placeholder;
      TextView productPriceErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productPriceErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.product_price_headline_error_placeholder;
      TextView productPriceHeadlineErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productPriceHeadlineErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.rating_bar_error_placeholder;
      // Typed as a plain View, so any widget with this id satisfies the lookup.
      View ratingBarErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.sponsored_tag_error_placeholder;
      TextView sponsoredTagErrorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTagErrorPlaceholder == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.try_again;
      B2WButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new HolderRecommendationV3ErrorBinding((B2WCardView) rootView, productCard,
          productImageErrorPlaceholder, productNameErrorPlaceholder,
          productPriceBottomlineErrorPlaceholder, productPriceErrorPlaceholder,
          productPriceHeadlineErrorPlaceholder, ratingBarErrorPlaceholder,
          sponsoredTagErrorPlaceholder, text, tryAgain);
    }
    // Turns the numeric id into its full resource name in package:type/name form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to keep the @NonNull contract of the fields rather than
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
