/*
 * Turns the shimmer_more_offers layout into an object with one typed field per child view, rooted
 * at a ShimmerFrameLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds thirteen child views by ID in a fixed order and gives them, with the root, to the
 * private constructor. The constructor is reached only after every lookup succeeds, so a built
 * binding never holds a null view. A missing view ends bind with an exception that names its ID.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerMoreOffersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the view it receives to ShimmerFrameLayout, so any
   * other root type fails with a ClassCastException, but only after all child lookups have passed.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Each public field is assigned once by the constructor and holds the view found under the root
   * for the matching ID.
   */
  @NonNull
  public final View buyShimmer;

  @NonNull
  public final View editTextOffersShimmer;

  @NonNull
  public final View freightPriceOffersShimmer;

  @NonNull
  public final View freightTitleOffersShimmer;

  @NonNull
  public final View imageOffersShimmer;

  @NonNull
  public final View offerHeaderOffersShimmer;

  @NonNull
  public final View paymentInstallmentOffersShimmer;

  @NonNull
  public final View priceOffersShimmer;

  @NonNull
  public final View productImagePlaceShimmer;

  @NonNull
  public final View radioButtonOffersShimmer;

  @NonNull
  public final View searchBarOffersShimmer;

  @NonNull
  public final View titleOffersShimmer;

  @NonNull
  public final View totalOffersShimmer;

  private ShimmerMoreOffersBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View buyShimmer, @NonNull View editTextOffersShimmer,
      @NonNull View freightPriceOffersShimmer, @NonNull View freightTitleOffersShimmer,
      @NonNull View imageOffersShimmer, @NonNull View offerHeaderOffersShimmer,
      @NonNull View paymentInstallmentOffersShimmer, @NonNull View priceOffersShimmer,
      @NonNull View productImagePlaceShimmer, @NonNull View radioButtonOffersShimmer,
      @NonNull View searchBarOffersShimmer, @NonNull View titleOffersShimmer,
      @NonNull View totalOffersShimmer) {
    this.rootView = rootView;
    this.buyShimmer = buyShimmer;
    this.editTextOffersShimmer = editTextOffersShimmer;
    this.freightPriceOffersShimmer = freightPriceOffersShimmer;
    this.freightTitleOffersShimmer = freightTitleOffersShimmer;
    this.imageOffersShimmer = imageOffersShimmer;
    this.offerHeaderOffersShimmer = offerHeaderOffersShimmer;
    this.paymentInstallmentOffersShimmer = paymentInstallmentOffersShimmer;
    this.priceOffersShimmer = priceOffersShimmer;
    this.productImagePlaceShimmer = productImagePlaceShimmer;
    this.radioButtonOffersShimmer = radioButtonOffersShimmer;
    this.searchBarOffersShimmer = searchBarOffersShimmer;
    this.titleOffersShimmer = titleOffersShimmer;
    this.totalOffersShimmer = totalOffersShimmer;
  }

  /**
   * Returns the same root object on every call, typed as ShimmerFrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML get no container to become layout params for.
   */
  @NonNull
  public static ShimmerMoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. When
   * attachToParent is true the root is added by addView afterwards, and parent must then be
   * non-null. bind runs in both cases.
   */
  @NonNull
  public static ShimmerMoreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_more_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child, so the error reports only that ID. For example, if
   * buy_shimmer is found but edit_text_offers_shimmer is not, id holds
   * R.id.edit_text_offers_shimmer at the break. The other eleven lookups are skipped, and the
   * message names that resource.
   */
  @NonNull
  public static ShimmerMoreOffersBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id and breaks out to the error below.
    int id;
    // Success returns from inside this block, while break skips that return and falls through to
    // the error code after it.
    missingId: {
      id = R.id.buy_shimmer;
      View buyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (buyShimmer == null) {
        break missingId;
      }

      id = R.id.edit_text_offers_shimmer;
      View editTextOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (editTextOffersShimmer == null) {
        break missingId;
      }

      id = R.id.freight_price_offers_shimmer;
      View freightPriceOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (freightPriceOffersShimmer == null) {
        break missingId;
      }

      id = R.id.freight_title_offers_shimmer;
      View freightTitleOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (freightTitleOffersShimmer == null) {
        break missingId;
      }

      id = R.id.image_offers_shimmer;
      View imageOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageOffersShimmer == null) {
        break missingId;
      }

      id = R.id.offer_header_offers_shimmer;
      View offerHeaderOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderOffersShimmer == null) {
        break missingId;
      }

      id = R.id.payment_installment_offers_shimmer;
      View paymentInstallmentOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentOffersShimmer == null) {
        break missingId;
      }

      id = R.id.price_offers_shimmer;
      View priceOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (priceOffersShimmer == null) {
        break missingId;
      }

      id = R.id.product_image_place_shimmer;
      View productImagePlaceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (productImagePlaceShimmer == null) {
        break missingId;
      }

      id = R.id.radio_button_offers_shimmer;
      View radioButtonOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOffersShimmer == null) {
        break missingId;
      }

      id = R.id.search_bar_offers_shimmer;
      View searchBarOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarOffersShimmer == null) {
        break missingId;
      }

      id = R.id.title_offers_shimmer;
      View titleOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleOffersShimmer == null) {
        break missingId;
      }

      id = R.id.total_offers_shimmer;
      View totalOffersShimmer = ViewBindings.findChildViewById(rootView, id);
      if (totalOffersShimmer == null) {
        break missingId;
      }

      return new ShimmerMoreOffersBinding((ShimmerFrameLayout) rootView, buyShimmer,
          editTextOffersShimmer, freightPriceOffersShimmer, freightTitleOffersShimmer,
          imageOffersShimmer, offerHeaderOffersShimmer, paymentInstallmentOffersShimmer,
          priceOffersShimmer, productImagePlaceShimmer, radioButtonOffersShimmer,
          searchBarOffersShimmer, titleOffersShimmer, totalOffersShimmer);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
