/*
 * Wraps the more_offers_v2_product_details layout and holds typed references to its product
 * details text, product image and product name. Both inflate overloads end in bind, and bind also
 * works on a view tree inflated elsewhere. bind resolves all three children by id before it builds
 * the object, so a returned binding always has every field set.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class MoreOffersV2ProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productDetails;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  private MoreOffersV2ProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productDetails, @NonNull ImageView productImage,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.productDetails = productDetails;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOffersV2ProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOffersV2ProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left
    // false here and done by the addView below when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.more_offers_v2_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOffersV2ProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching. If product_image is absent, the block is left with
    // id set to product_image, the message names it, and product_name is never searched.
    missingId: {
      id = R.id.product_details;
      TextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the NullPointerException below.
      return new MoreOffersV2ProductDetailsBinding((ConstraintLayout) rootView, productDetails,
          productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
