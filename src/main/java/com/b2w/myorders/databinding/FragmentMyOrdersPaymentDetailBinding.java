/*
 * Binds fragment_my_orders_payment_detail, a NestedScrollView holding a header background and an
 * OrderPaymentDetailView. It follows the same path as the other bindings: inflate, then bind, then
 * the private constructor. Both children are required.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.b2w.myorders.custom_view.OrderPaymentDetailView;

public final class FragmentMyOrdersPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final OrderPaymentDetailView orderPaymentDetail;

  /**
   * Reached only from bind once both lookups have returned non-null views.
   */
  private FragmentMyOrdersPaymentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View headerBackground, @NonNull OrderPaymentDetailView orderPaymentDetail) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.orderPaymentDetail = orderPaymentDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then adds it by hand. This
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_orders_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersPaymentDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing view, so the throw below
    // names it. If header_background is absent, order_payment_detail is never searched.
    missingId: {
      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.order_payment_detail;
      OrderPaymentDetailView orderPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a NestedScrollView.
      return new FragmentMyOrdersPaymentDetailBinding((NestedScrollView) rootView, headerBackground,
          orderPaymentDetail);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
