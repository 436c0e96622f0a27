/*
 * Binds the product image card layout, a CardView root holding one required ImageView. bind finds
 * that view under the root and either returns the binding or throws with the missing id's resource
 * name.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ItemMyOrdersProductImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView productImage;

  private ItemMyOrdersProductImageCardBinding(@NonNull CardView rootView,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersProductImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersProductImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to, so inflate returns the card
    // itself. Attaching below with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_orders_product_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersProductImageCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_image;
      // A view with this id but of another type throws ClassCastException at this assignment, not
      // the missing-view error.
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a CardView.
      return new ItemMyOrdersProductImageCardBinding((CardView) rootView, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
