/*
 * Binds the loading_basic_product_card layout, a ShimmerFrameLayout root with three placeholder
 * children: image, product_name and product_price_headline. The children are held as plain View,
 * so the lookups only check that each id exists, not what widget type it has. This layout is
 * reached through inflate or bind, and bind refuses to build a holder if any id is missing.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingBasicProductCardBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View image;

  @NonNull
  public final View productName;

  @NonNull
  public final View productPriceHeadline;

  private LoadingBasicProductCardBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View image,
      @NonNull View productName, @NonNull View productPriceHeadline) {
    this.rootView = rootView;
    this.image = image;
    this.productName = productName;
    this.productPriceHeadline = productPriceHeadline;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBasicProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBasicProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the ShimmerFrameLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.loading_basic_product_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBasicProductCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price_headline;
      View productPriceHeadline = ViewBindings.findChildViewById(rootView, id);
      if (productPriceHeadline == null) {
        break missingId;
      }

      // The cast requires the root to be a ShimmerFrameLayout. Any other root throws
      // ClassCastException even when all three ids are present.
      return new LoadingBasicProductCardBinding((ShimmerFrameLayout) rootView, image, productName,
          productPriceHeadline);
    }
    // The id variable holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
