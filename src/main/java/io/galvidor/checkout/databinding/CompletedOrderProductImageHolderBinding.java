/*
 * Binds the completed_order_product_image_holder layout, whose CardView root holds one required
 * ImageView. inflate builds the tree and delegates to bind, which looks the image up and throws a
 * NullPointerException naming its id if it is absent.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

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
    // attachToRoot is always false, so the returned view is the layout root. If attachment is
    // requested, it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_product_image_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderProductImageHolderBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed. id serves both the lookup and, on
    // failure, the resource name in the message.
    int id = R.id.product_image_completed_order;
      ImageView productImageCompletedOrder = ViewBindings.findChildViewById(rootView, id);
      if (productImageCompletedOrder == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    // The cast requires rootView to be a CardView; otherwise it throws ClassCastException.
    return new CompletedOrderProductImageHolderBinding((CardView) rootView,
        productImageCompletedOrder);
  }
}
