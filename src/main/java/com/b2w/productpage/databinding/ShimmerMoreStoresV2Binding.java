/*
 * Holds the eight placeholder views of the shimmer_more_stores_v2 layout under a
 * ShimmerFrameLayout root. inflate creates the view tree and passes the root to bind. bind looks
 * up each child ID in turn and calls the private constructor only once every view is found. The
 * first absent ID stops the process with an exception naming it.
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

public final class ShimmerMoreStoresV2Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot(). bind casts the incoming view to this type, so the layout root
   * must be a ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View locationPlaceholder;

  @NonNull
  public final View offerCardPlaceholder1;

  @NonNull
  public final View offerCardPlaceholder2;

  /**
   * The four numbered offer-card fields each come from their own ID, offer_card_placeholder_1
   * through _4. Each one is looked up separately, and any one missing fails the bind.
   */
  @NonNull
  public final View offerCardPlaceholder3;

  @NonNull
  public final View offerCardPlaceholder4;

  @NonNull
  public final View productDetailsPlaceholder;

  @NonNull
  public final View textPlaceholder1;

  @NonNull
  public final View textPlaceholder2;

  /**
   * Private, so bind is the only way to get an instance. Its arguments are the already-checked
   * lookup results.
   */
  private ShimmerMoreStoresV2Binding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View locationPlaceholder, @NonNull View offerCardPlaceholder1,
      @NonNull View offerCardPlaceholder2, @NonNull View offerCardPlaceholder3,
      @NonNull View offerCardPlaceholder4, @NonNull View productDetailsPlaceholder,
      @NonNull View textPlaceholder1, @NonNull View textPlaceholder2) {
    this.rootView = rootView;
    this.locationPlaceholder = locationPlaceholder;
    this.offerCardPlaceholder1 = offerCardPlaceholder1;
    this.offerCardPlaceholder2 = offerCardPlaceholder2;
    this.offerCardPlaceholder3 = offerCardPlaceholder3;
    this.offerCardPlaceholder4 = offerCardPlaceholder4;
    this.productDetailsPlaceholder = productDetailsPlaceholder;
    this.textPlaceholder1 = textPlaceholder1;
    this.textPlaceholder2 = textPlaceholder2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMoreStoresV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, so attaching happens at most once, through
   * addView, when attachToParent is true. That path needs a non-null parent. Either way the root
   * is then bound.
   */
  @NonNull
  public static ShimmerMoreStoresV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_more_stores_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the ID in id before the lookup, so a break leaves id pointing at the view
   * that was not found. For example, if only offer_card_placeholder_4 is missing, the first four
   * lookups succeed, id holds R.id.offer_card_placeholder_4, and the last three lookups are
   * skipped.
   */
  @NonNull
  public static ShimmerMoreStoresV2Binding bind(@NonNull View rootView) {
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

      id = R.id.offer_card_placeholder_3;
      View offerCardPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (offerCardPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.offer_card_placeholder_4;
      View offerCardPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
      if (offerCardPlaceholder4 == null) {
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

      // Reached only when all eight lookups returned a view. The root cast here is the only place
      // a wrongly typed root is detected.
      return new ShimmerMoreStoresV2Binding((ShimmerFrameLayout) rootView, locationPlaceholder,
          offerCardPlaceholder1, offerCardPlaceholder2, offerCardPlaceholder3, offerCardPlaceholder4,
          productDetailsPlaceholder, textPlaceholder1, textPlaceholder2);
    }
    // The failing ID becomes a resource name so the NullPointerException message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
