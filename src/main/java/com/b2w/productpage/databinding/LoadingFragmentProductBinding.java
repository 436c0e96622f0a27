/*
 * Holds the views of a product page loading placeholder whose root is a ConstraintLayout. inflate
 * creates R.layout.loading_fragment_product and passes the root to bind. bind looks up twelve
 * children by id in a fixed order and stops with a NullPointerException at the first one missing.
 * drawerLayout is not looked up, because it is the root itself. shimmerFrameLayout, by contrast,
 * is a child found by id, so here the shimmer sits inside the layout rather than being its root.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingFragmentProductBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as drawerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast; the same applies to
   * buyButton, productGalleyShimmer, productNameShimmer and ratingCountShimmer.
   */
  @NonNull
  public final View ameBuyButton;

  @NonNull
  public final TextView ameCashback;

  @NonNull
  public final View buyButton;

  /**
   * A ConstraintLayout: bind assigns the root view itself here, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final View productGalleyShimmer;

  @NonNull
  public final View productNameShimmer;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceWithoutDiscount;

  @NonNull
  public final RatingBar ratingBarShimmer;

  @NonNull
  public final View ratingCountShimmer;

  /**
   * Found by the id shimmerFrameLayout under the root; it is not the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Called only from bind, which passes the root twice: once as rootView and once as drawerLayout.
   */
  private LoadingFragmentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ameBuyButton, @NonNull TextView ameCashback, @NonNull View buyButton,
      @NonNull ConstraintLayout drawerLayout, @NonNull TextView paymentOption,
      @NonNull CardView productCard, @NonNull View productGalleyShimmer,
      @NonNull View productNameShimmer, @NonNull TextView productPrice,
      @NonNull TextView productPriceWithoutDiscount, @NonNull RatingBar ratingBarShimmer,
      @NonNull View ratingCountShimmer, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.ameBuyButton = ameBuyButton;
    this.ameCashback = ameCashback;
    this.buyButton = buyButton;
    this.drawerLayout = drawerLayout;
    this.paymentOption = paymentOption;
    this.productCard = productCard;
    this.productGalleyShimmer = productGalleyShimmer;
    this.productNameShimmer = productNameShimmer;
    this.productPrice = productPrice;
    this.productPriceWithoutDiscount = productPriceWithoutDiscount;
    this.ratingBarShimmer = ratingBarShimmer;
    this.ratingCountShimmer = ratingCountShimmer;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; it is never attached by the inflater.
    View root = inflater.inflate(R.layout.loading_fragment_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order below; e.g. if product_price and rating_bar_shimmer are both missing,
   * the message names product_price.
   */
  @NonNull
  public static LoadingFragmentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ame_buy_button;
      View ameBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (ameBuyButton == null) {
        break missingId;
      }

      id = R.id.ame_cashback;
      TextView ameCashback = ViewBindings.findChildViewById(rootView, id);
      if (ameCashback == null) {
        break missingId;
      }

      id = R.id.buy_button;
      View buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      // The root cast sits between the buy_button and payment_option lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException only after the first three children are
      // found.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.payment_option;
      TextView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.product_card;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.product_galley_shimmer;
      View productGalleyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productGalleyShimmer == null) {
        break missingId;
      }

      id = R.id.product_name_shimmer;
      View productNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productNameShimmer == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_without_discount;
      TextView productPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.rating_bar_shimmer;
      RatingBar ratingBarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarShimmer == null) {
        break missingId;
      }

      id = R.id.rating_count_shimmer;
      View ratingCountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      // A child with this id that is not a ShimmerFrameLayout fails with ClassCastException here
      // instead of the missing-view exception.
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // Casts rootView again for the root argument; it is the same object as drawerLayout.
      return new LoadingFragmentProductBinding((ConstraintLayout) rootView, ameBuyButton, ameCashback,
          buyButton, drawerLayout, paymentOption, productCard, productGalleyShimmer,
          productNameShimmer, productPrice, productPriceWithoutDiscount, ratingBarShimmer,
          ratingCountShimmer, shimmerFrameLayout);
    }
    // Each break leaves id set to the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
