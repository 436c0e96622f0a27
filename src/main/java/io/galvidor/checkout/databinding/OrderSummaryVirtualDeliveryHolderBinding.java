/*
 * Binds the virtual delivery block of the order summary: two text views, an icon, and the root
 * itself exposed a second time as the holder field. inflate builds the layout without attaching
 * it, attaches it on request, then hands it to bind. bind looks each child up in a fixed order and
 * stops at the first one missing. A binding is returned only when every child is found, so all its
 * fields are non-null.
 */
package io.galvidor.checkout.databinding;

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

import io.galvidor.checkout.R;

public final class OrderSummaryVirtualDeliveryHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderSummaryVirtualDeliveryAlert;

  @NonNull
  public final TextView orderSummaryVirtualDeliveryEmail;

  /**
   * Same object as rootView; bind takes it from a cast of the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout orderSummaryVirtualDeliveryHolder;

  @NonNull
  public final ImageView orderSummaryVirtualDeliveryIcon;

  private OrderSummaryVirtualDeliveryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderSummaryVirtualDeliveryAlert,
      @NonNull TextView orderSummaryVirtualDeliveryEmail,
      @NonNull ConstraintLayout orderSummaryVirtualDeliveryHolder,
      @NonNull ImageView orderSummaryVirtualDeliveryIcon) {
    this.rootView = rootView;
    this.orderSummaryVirtualDeliveryAlert = orderSummaryVirtualDeliveryAlert;
    this.orderSummaryVirtualDeliveryEmail = orderSummaryVirtualDeliveryEmail;
    this.orderSummaryVirtualDeliveryHolder = orderSummaryVirtualDeliveryHolder;
    this.orderSummaryVirtualDeliveryIcon = orderSummaryVirtualDeliveryIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryVirtualDeliveryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryVirtualDeliveryHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only provides
    // layout parameters. With attachToParent true the parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.order_summary_virtual_delivery_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryVirtualDeliveryHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_summary_virtual_delivery_alert;
      TextView orderSummaryVirtualDeliveryAlert = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryVirtualDeliveryAlert == null) {
        break missingId;
      }

      id = R.id.order_summary_virtual_delivery_email;
      TextView orderSummaryVirtualDeliveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryVirtualDeliveryEmail == null) {
        break missingId;
      }

      // The holder is the root itself, so it is cast rather than searched for, because
      // ViewBindings.findChildViewById looks only among the root's descendants and would not
      // return the root.
      ConstraintLayout orderSummaryVirtualDeliveryHolder = (ConstraintLayout) rootView;

      id = R.id.order_summary_virtual_delivery_icon;
      ImageView orderSummaryVirtualDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryVirtualDeliveryIcon == null) {
        break missingId;
      }

      return new OrderSummaryVirtualDeliveryHolderBinding((ConstraintLayout) rootView,
          orderSummaryVirtualDeliveryAlert, orderSummaryVirtualDeliveryEmail,
          orderSummaryVirtualDeliveryHolder, orderSummaryVirtualDeliveryIcon);
    }
    // id still holds the lookup that failed. For example, a missing icon leaves
    // R.id.order_summary_virtual_delivery_icon here, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
