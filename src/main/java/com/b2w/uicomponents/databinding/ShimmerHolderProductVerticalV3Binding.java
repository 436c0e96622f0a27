/*
 * Wraps the third vertical product placeholder card layout in typed fields for its loading
 * placeholders. Both inflate overloads funnel into bind. bind first takes the card root as
 * productCard, then looks up nine required children by id in a fixed order and hands them all to
 * the private constructor. A missing child aborts with an exception naming that view's resource
 * id, so a returned binding never has an unset field.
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
import com.b2w.uicomponents.basic.B2WCardView;

public final class ShimmerHolderProductVerticalV3Binding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  /**
   * Refers to the root itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final B2WCardView productCard;

  @NonNull
  public final AppCompatImageView productImageLoading;

  @NonNull
  public final TextView productNameLoading;

  @NonNull
  public final View productNameLoadingFirstLine;

  @NonNull
  public final View productNameLoadingSecondLine;

  @NonNull
  public final TextView productPriceBottomlineLoading;

  @NonNull
  public final TextView productPriceHeadlineLoading;

  @NonNull
  public final TextView productPriceLoading;

  @NonNull
  public final View ratingBarLoadingGuide;

  @NonNull
  public final TextView sponsoredTagLoading;

  /**
   * Only bind calls this, once every lookup has produced a view.
   */
  private ShimmerHolderProductVerticalV3Binding(@NonNull B2WCardView rootView,
      @NonNull B2WCardView productCard, @NonNull AppCompatImageView productImageLoading,
      @NonNull TextView productNameLoading, @NonNull View productNameLoadingFirstLine,
      @NonNull View productNameLoadingSecondLine,
      @NonNull TextView productPriceBottomlineLoading,
      @NonNull TextView productPriceHeadlineLoading, @NonNull TextView productPriceLoading,
      @NonNull View ratingBarLoadingGuide, @NonNull TextView sponsoredTagLoading) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.productImageLoading = productImageLoading;
    this.productNameLoading = productNameLoading;
    this.productNameLoadingFirstLine = productNameLoadingFirstLine;
    this.productNameLoadingSecondLine = productNameLoadingSecondLine;
    this.productPriceBottomlineLoading = productPriceBottomlineLoading;
    this.productPriceHeadlineLoading = productPriceHeadlineLoading;
    this.productPriceLoading = productPriceLoading;
    this.ratingBarLoadingGuide = ratingBarLoadingGuide;
    this.sponsoredTagLoading = sponsoredTagLoading;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHolderProductVerticalV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHolderProductVerticalV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true; attaching is done
    // explicitly below. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_holder_product_vertical_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  @NonNull
  public static ShimmerHolderProductVerticalV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      B2WCardView productCard = (B2WCardView) rootView;

      id = R.id.product_image_loading;
      AppCompatImageView productImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (productImageLoading == null) {
        break missingId;
      }

      id = R.id.product_name_loading;
      TextView productNameLoading = ViewBindings.findChildViewById(rootView, id);
      if (productNameLoading == null) {
        break missingId;
      }

      // The two name lines are separate placeholder views from productNameLoading, and each is
      // required on its own.
      id = R.id.product_name_loading_first_line;
      View productNameLoadingFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (productNameLoadingFirstLine == null) {
        break missingId;
      }

      id = R.id.product_name_loading_second_line;
      View productNameLoadingSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (productNameLoadingSecondLine == null) {
        break missingId;
      }

      id = R.id.product_price_bottomline_loading;
      TextView productPriceBottomlineLoading = ViewBindings.findChildViewById(rootView, id);
      if (productPriceBottomlineLoading == null) {
        break missingId;
      }

      id = R.id.product_price_headline_loading;
      TextView productPriceHeadlineLoading = ViewBindings.findChildViewById(rootView, id);
      if (productPriceHeadlineLoading == null) {
        break missingId;
      }

      id = R.id.product_price_loading;
      TextView productPriceLoading = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLoading == null) {
        break missingId;
      }

      id = R.id.rating_bar_loading_guide;
      View ratingBarLoadingGuide = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLoadingGuide == null) {
        break missingId;
      }

      id = R.id.sponsored_tag_loading;
      TextView sponsoredTagLoading = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTagLoading == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and productCard refer to one object.
      return new ShimmerHolderProductVerticalV3Binding((B2WCardView) rootView, productCard,
          productImageLoading, productNameLoading, productNameLoadingFirstLine,
          productNameLoadingSecondLine, productPriceBottomlineLoading, productPriceHeadlineLoading,
          productPriceLoading, ratingBarLoadingGuide, sponsoredTagLoading);
    }
    // Example: if the first eight lookups succeed and sponsored_tag_loading is absent, id still
    // holds R.id.sponsored_tag_loading, and its package:id/sponsored_tag_loading name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
