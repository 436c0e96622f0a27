/*
 * Wraps the carousel product item layout, holding typed references to its nine child views under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view that is already inflated.
 * bind looks up every child by id in a fixed order and builds the object only when all of them are
 * present; otherwise it throws, naming the first missing id. The fields are final and set once in
 * the private constructor, so a binding refers to the same views for its whole lifetime.
 */
package com.b2w.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class V2ItemProductsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout galvidorIndicaView;

  @NonNull
  public final ImageView carouselProductImage;

  @NonNull
  public final TextView carouselProductInstallment;

  @NonNull
  public final TextView carouselProductName;

  @NonNull
  public final TextView carouselProductOffers;

  @NonNull
  public final TextView carouselProductPrice;

  @NonNull
  public final ImageView carouselProductPrime;

  @NonNull
  public final RatingBar carouselProductRating;

  @NonNull
  public final LinearLayout includePrimeOfferView;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout.
   */
  private V2ItemProductsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout galvidorIndicaView, @NonNull ImageView carouselProductImage,
      @NonNull TextView carouselProductInstallment, @NonNull TextView carouselProductName,
      @NonNull TextView carouselProductOffers, @NonNull TextView carouselProductPrice,
      @NonNull ImageView carouselProductPrime, @NonNull RatingBar carouselProductRating,
      @NonNull LinearLayout includePrimeOfferView) {
    this.rootView = rootView;
    this.galvidorIndicaView = galvidorIndicaView;
    this.carouselProductImage = carouselProductImage;
    this.carouselProductInstallment = carouselProductInstallment;
    this.carouselProductName = carouselProductName;
    this.carouselProductOffers = carouselProductOffers;
    this.carouselProductPrice = carouselProductPrice;
    this.carouselProductPrime = carouselProductPrime;
    this.carouselProductRating = carouselProductRating;
    this.includePrimeOfferView = includePrimeOfferView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ItemProductsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemProductsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false keeps the
    // returned view as the inflated root instead of the parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.v2_item_products_carousel, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemProductsCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.galvidor_indica_view;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the id.
      LinearLayout galvidorIndicaView = ViewBindings.findChildViewById(rootView, id);
      if (galvidorIndicaView == null) {
        break missingId;
      }

      id = R.id.carousel_product_image;
      ImageView carouselProductImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductImage == null) {
        break missingId;
      }

      id = R.id.carousel_product_installment;
      TextView carouselProductInstallment = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductInstallment == null) {
        break missingId;
      }

      id = R.id.carousel_product_name;
      TextView carouselProductName = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductName == null) {
        break missingId;
      }

      id = R.id.carousel_product_offers;
      TextView carouselProductOffers = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductOffers == null) {
        break missingId;
      }

      id = R.id.carousel_product_price;
      TextView carouselProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductPrice == null) {
        break missingId;
      }

      id = R.id.carousel_product_prime;
      ImageView carouselProductPrime = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductPrime == null) {
        break missingId;
      }

      id = R.id.carousel_product_rating;
      RatingBar carouselProductRating = ViewBindings.findChildViewById(rootView, id);
      if (carouselProductRating == null) {
        break missingId;
      }

      id = R.id.include_prime_offer_view;
      LinearLayout includePrimeOfferView = ViewBindings.findChildViewById(rootView, id);
      if (includePrimeOfferView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new V2ItemProductsCarouselBinding((ConstraintLayout) rootView,
          galvidorIndicaView, carouselProductImage, carouselProductInstallment,
          carouselProductName, carouselProductOffers, carouselProductPrice,
          carouselProductPrime, carouselProductRating, includePrimeOfferView);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, if
    // galvidorIndicaView is found but the image view is not, id is R.id.carousel_product_image
    // here and the later views are never looked up, and getResourceName turns the id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
