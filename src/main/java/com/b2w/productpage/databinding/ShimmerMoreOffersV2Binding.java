/*
 * Maps the shimmer_more_offers_v2 layout, rooted at a ShimmerFrameLayout, to six public view
 * fields. Both inflate overloads route the inflated root through bind. bind finds each child by ID
 * in order and builds the binding only when all six are present; otherwise it throws an exception
 * naming the first ID it could not find.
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

public final class ShimmerMoreOffersV2Binding implements ViewBinding {
  /**
   * The root handed to bind, cast to ShimmerFrameLayout. A root of any other type fails with a
   * ClassCastException at the final return.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The fields are final and set only by the private constructor, so each keeps the view that bind
   * found.
   */
  @NonNull
  public final View locationPlaceholder;

  @NonNull
  public final View offerCardPlaceholder1;

  @NonNull
  public final View offerCardPlaceholder2;

  @NonNull
  public final View productDetailsPlaceholder;

  @NonNull
  public final View textPlaceholder1;

  @NonNull
  public final View textPlaceholder2;

  private ShimmerMoreOffersV2Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View locationPlaceholder, @NonNull View offerCardPlaceholder1,
      @NonNull View offerCardPlaceholder2, @NonNull View productDetailsPlaceholder,
      @NonNull View textPlaceholder1, @NonNull View textPlaceholder2) {
    this.rootView = rootView;
    this.locationPlaceholder = locationPlaceholder;
    this.offerCardPlaceholder1 = offerCardPlaceholder1;
    this.offerCardPlaceholder2 = offerCardPlaceholder2;
    this.productDetailsPlaceholder = productDetailsPlaceholder;
    this.textPlaceholder1 = textPlaceholder1;
    this.textPlaceholder2 = textPlaceholder2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). No parent is used and nothing is attached.
   */
  @NonNull
  public static ShimmerMoreOffersV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, never for attaching. addView attaches
   * the root later, and only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ShimmerMoreOffersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_more_offers_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order listed. If offer_card_placeholder_2 is absent, id is left at that
   * ID and the three later lookups never run. That resource name is the one reported.
   */
  @NonNull
  public static ShimmerMoreOffersV2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id and breaks out to the error below.
    int id;
    missingId: {
      id = R.id.location_placeholder;
      View locationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (locationPlaceholder == null) {
        break missingId;
      }

      id = R.id.offer_card_placeholder_1;
      View offerCardPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (offerCardPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.offer_card_placeholder_2;
      View offerCardPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (offerCardPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.product_details_placeholder;
      View productDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_placeholder_1;
      View textPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.text_placeholder_2;
      View textPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder2 == null) {
        break missingId;
      }

      return new ShimmerMoreOffersV2Binding((ShimmerFrameLayout) rootView, locationPlaceholder,
          offerCardPlaceholder1, offerCardPlaceholder2, productDetailsPlaceholder, textPlaceholder1,
          textPlaceholder2);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
