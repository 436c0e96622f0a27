/*
 * Holds typed references to nine child views of the item_recommendations_carousel layout: two
 * LinearLayouts, two ImageViews, four TextViews and a RatingBar. Both inflate overloads funnel
 * into bind. bind resolves the children in a fixed order and either builds a fully populated
 * instance or throws an exception that names the first child it could not find. The root, cast to
 * ConstraintLayout, is kept privately and handed out only through getRoot.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class ItemRecommendationsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the cast to LinearLayout happens at the assignment in bind; a
   * view of another type under this id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout galvidorIndicaView;

  @NonNull
  public final LinearLayout includePrimeOfferView;

  @NonNull
  public final ImageView ivRecommendationProductImage;

  /**
   * Typed as TextView, not ImageView, matching how bind resolves
   * R.id.iv_recommendation_product_installment; code that sets content on it must treat it as
   * text.
   */
  @NonNull
  public final TextView ivRecommendationProductInstallment;

  @NonNull
  public final ImageView ivRecommendationProductPrime;

  @NonNull
  public final RatingBar rbRecommendationProductRating;

  @NonNull
  public final TextView tvRecommendationProductName;

  @NonNull
  public final TextView tvRecommendationProductOffers;

  @NonNull
  public final TextView tvRecommendationProductPrice;

  private ItemRecommendationsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout galvidorIndicaView, @NonNull LinearLayout includePrimeOfferView,
      @NonNull ImageView ivRecommendationProductImage,
      @NonNull TextView ivRecommendationProductInstallment,
      @NonNull ImageView ivRecommendationProductPrime,
      @NonNull RatingBar rbRecommendationProductRating,
      @NonNull TextView tvRecommendationProductName,
      @NonNull TextView tvRecommendationProductOffers, @NonNull TextView tvRecommendationProductPrice) {
    this.rootView = rootView;
    this.galvidorIndicaView = galvidorIndicaView;
    this.includePrimeOfferView = includePrimeOfferView;
    this.ivRecommendationProductImage = ivRecommendationProductImage;
    this.ivRecommendationProductInstallment = ivRecommendationProductInstallment;
    this.ivRecommendationProductPrime = ivRecommendationProductPrime;
    this.rbRecommendationProductRating = rbRecommendationProductRating;
    this.tvRecommendationProductName = tvRecommendationProductName;
    this.tvRecommendationProductOffers = tvRecommendationProductOffers;
    this.tvRecommendationProductPrice = tvRecommendationProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container. Use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static ItemRecommendationsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent with attachToRoot false lets the inflater build layout params from it without
   * adding the view. If attachToParent is true, parent must be non-null, since addView is then
   * called on it.
   */
  @NonNull
  public static ItemRecommendationsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommendations_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationsCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and id is updated before each one. After a break,
    // id holds the first missing child. For example, if only tv_recommendation_product_price is
    // absent, eight lookups succeed and the ninth breaks with id set to that view.
    missingId: {
      id = R.id.galvidor_indica_view;
      LinearLayout galvidorIndicaView = ViewBindings.findChildViewById(rootView, id);
      if (galvidorIndicaView == null) {
        break missingId;
      }

      id = R.id.include_prime_offer_view;
      LinearLayout includePrimeOfferView = ViewBindings.findChildViewById(rootView, id);
      if (includePrimeOfferView == null) {
        break missingId;
      }

      id = R.id.iv_recommendation_product_image;
      ImageView ivRecommendationProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProductImage == null) {
        break missingId;
      }

      id = R.id.iv_recommendation_product_installment;
      TextView ivRecommendationProductInstallment = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProductInstallment == null) {
        break missingId;
      }

      id = R.id.iv_recommendation_product_prime;
      ImageView ivRecommendationProductPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProductPrime == null) {
        break missingId;
      }

      id = R.id.rb_recommendation_product_rating;
      RatingBar rbRecommendationProductRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationProductRating == null) {
        break missingId;
      }

      id = R.id.tv_recommendation_product_name;
      TextView tvRecommendationProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationProductName == null) {
        break missingId;
      }

      id = R.id.tv_recommendation_product_offers;
      TextView tvRecommendationProductOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationProductOffers == null) {
        break missingId;
      }

      id = R.id.tv_recommendation_product_price;
      TextView tvRecommendationProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationProductPrice == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ItemRecommendationsCarouselBinding((ConstraintLayout) rootView,
          galvidorIndicaView, includePrimeOfferView, ivRecommendationProductImage,
          ivRecommendationProductInstallment, ivRecommendationProductPrime,
          rbRecommendationProductRating, tvRecommendationProductName, tvRecommendationProductOffers,
          tvRecommendationProductPrice);
    }
    // The message ends with the resource name of the id left by the block, so a failing layout can
    // be located from the log without mapping numeric ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
