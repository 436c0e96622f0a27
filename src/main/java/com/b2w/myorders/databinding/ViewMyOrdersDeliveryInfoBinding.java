/*
 * Gives typed access to the view_my_orders_delivery_info layout: a title, an order id label and
 * its value text, and a LinearLayout container held as deliveryInfoItems. Both inflate overloads
 * build the tree from the layout resource and route it through bind. bind checks four ids under
 * the root and throws on the first one that is absent. bind also accepts a root the caller has
 * already inflated.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ViewMyOrdersDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout so callers can add or remove child views in it through the ViewGroup
   * API.
   */
  @NonNull
  public final LinearLayout deliveryInfoItems;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView title;

  private ViewMyOrdersDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deliveryInfoItems, @NonNull TextView orderId,
      @NonNull TextView orderIdText, @NonNull TextView title) {
    this.rootView = rootView;
    this.deliveryInfoItems = deliveryInfoItems;
    this.orderId = orderId;
    this.orderIdText = orderIdText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the layout's root element are not turned into
    // layout parameters, so whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_orders_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersDeliveryInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delivery_info_items;
      LinearLayout deliveryInfoItems = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoItems == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // orderId and orderIdText are looked up separately, so a layout with one but not the other
      // still fails at order_id_text.
      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewMyOrdersDeliveryInfoBinding((ConstraintLayout) rootView, deliveryInfoItems,
          orderId, orderIdText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
