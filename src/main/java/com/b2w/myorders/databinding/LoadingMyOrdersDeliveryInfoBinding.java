/*
 * Binds the loading_my_orders_delivery_info layout: a ShimmerFrameLayout root holding a delivery
 * icon, a LinearLayout of item placeholders, and order-id and title placeholders. Besides inflate,
 * LoadingCarrierTrackingBinding.bind calls this class's bind on its included
 * loading_delivery_info_view. So that included view has to meet the same rules: a
 * ShimmerFrameLayout root that has all four ids below it. Every successful bind yields a holder
 * with all five views set.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingMyOrdersDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView loadingDeliveryIconIv;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout, or the assignment
   * from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout loadingDeliveryInfoItems;

  @NonNull
  public final View loadingOrderIdText;

  @NonNull
  public final View loadingTitle;

  private LoadingMyOrdersDeliveryInfoBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView loadingDeliveryIconIv,
      @NonNull LinearLayout loadingDeliveryInfoItems, @NonNull View loadingOrderIdText,
      @NonNull View loadingTitle) {
    this.rootView = rootView;
    this.loadingDeliveryIconIv = loadingDeliveryIconIv;
    this.loadingDeliveryInfoItems = loadingDeliveryInfoItems;
    this.loadingOrderIdText = loadingOrderIdText;
    this.loadingTitle = loadingTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMyOrdersDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMyOrdersDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is this layout's ShimmerFrameLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.loading_my_orders_delivery_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMyOrdersDeliveryInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups go icon, items, order id, title, and the first absent one is reported. When
      // the bind comes from LoadingCarrierTrackingBinding, this exception surfaces there before
      // its later ids are checked.
      id = R.id.loading_delivery_icon_iv;
      ImageView loadingDeliveryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingDeliveryIconIv == null) {
        break missingId;
      }

      id = R.id.loading_delivery_info_items;
      LinearLayout loadingDeliveryInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (loadingDeliveryInfoItems == null) {
        break missingId;
      }

      id = R.id.loading_order_id_text;
      View loadingOrderIdText = ViewBindings.findChildViewById(rootView, id);
      if (loadingOrderIdText == null) {
        break missingId;
      }

      id = R.id.loading_title;
      View loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a ShimmerFrameLayout,
      // including an included view whose root has another type.
      return new LoadingMyOrdersDeliveryInfoBinding((ShimmerFrameLayout) rootView,
          loadingDeliveryIconIv, loadingDeliveryInfoItems, loadingOrderIdText, loadingTitle);
    }
    // Converts the failing numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
