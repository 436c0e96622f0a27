/*
 * Binds the holder_product_summary layout to four typed views: the product image and the discount,
 * price and title texts. inflate inflates the layout, adds it to a parent if asked, then calls
 * bind. bind resolves each view by ID below the root and builds the binding only when all four are
 * found. Callers read the views from the final public fields and the root from getRoot.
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

public final class HolderProductSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductSummaryImage;

  @NonNull
  public final TextView tvProductSummaryDiscount;

  @NonNull
  public final TextView tvProductSummaryPrice;

  @NonNull
  public final TextView tvProductSummaryTitle;

  private HolderProductSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductSummaryImage, @NonNull TextView tvProductSummaryDiscount,
      @NonNull TextView tvProductSummaryPrice, @NonNull TextView tvProductSummaryTitle) {
    this.rootView = rootView;
    this.ivProductSummaryImage = ivProductSummaryImage;
    this.tvProductSummaryDiscount = tvProductSummaryDiscount;
    this.tvProductSummaryPrice = tvProductSummaryPrice;
    this.tvProductSummaryTitle = tvProductSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is created detached, with no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. When attachToParent is true the view is
    // added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_product_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. id keeps
    // the last ID tried, for example tv_product_summary_price when the image and discount were
    // found but the price was not.
    missingId: {
      id = R.id.iv_product_summary_image;
      ImageView ivProductSummaryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSummaryImage == null) {
        break missingId;
      }

      id = R.id.tv_product_summary_discount;
      TextView tvProductSummaryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSummaryDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_summary_price;
      TextView tvProductSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSummaryPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_summary_title;
      TextView tvProductSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSummaryTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderProductSummaryBinding((ConstraintLayout) rootView, ivProductSummaryImage,
          tvProductSummaryDiscount, tvProductSummaryPrice, tvProductSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
