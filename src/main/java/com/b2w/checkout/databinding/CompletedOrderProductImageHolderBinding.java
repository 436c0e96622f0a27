/*
 * Binds the completed_order_product_image_holder layout, a CardView root with one required
 * ImageView, to typed fields. inflate builds the tree and passes its root to bind, which looks up
 * the image by id and throws NullPointerException naming that id when it is absent.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderProductImageHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView productImageCompletedOrder;

  private CompletedOrderProductImageHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView productImageCompletedOrder) {
    this.rootView = rootView;
    this.productImageCompletedOrder = productImageCompletedOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderProductImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderProductImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent only supplies LayoutParams during inflation;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_product_image_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderProductImageHolderBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, so the id is read again inline on the error
    // path.
    ImageView productImageCompletedOrder = rootView.findViewById(R.id.product_image_completed_order);
    if (productImageCompletedOrder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.product_image_completed_order)));
    }

    // The cast throws ClassCastException if the root is not a CardView, which can only happen
    // after the image lookup has passed.
    return new CompletedOrderProductImageHolderBinding((CardView) rootView,
        productImageCompletedOrder);
  }
}
