/*
 * Maps the children of the fragment_delivery_tracking layout onto typed final fields, so callers
 * reach each view without repeated lookups. Callers either use inflate, which builds the layout
 * and passes its root to bind, or call bind directly on a view already inflated from that layout.
 * bind looks up each required id under the root in a fixed order and wraps four of the found views
 * in their own binding classes. Only after all eleven lookups succeed does it run the private
 * constructor, so every instance has all its fields set.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.b2w.myorders.custom_view.AddressCardView;
import com.b2w.myorders.custom_view.CourierView;
import com.b2w.myorders.custom_view.DeliveryMapView;
import com.b2w.myorders.custom_view.OrderPaymentDetailView;
import com.b2w.uicomponents.databinding.ViewConnectionErrorBinding;

public final class FragmentDeliveryTrackingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; bind casts it to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AddressCardView addressCard;

  @NonNull
  public final CourierView courierView;

  @NonNull
  public final LinearLayout deliveryInfo;

  /**
   * Not a plain view but a binding built over the view with id delivery_tracking_header, so the
   * views inside it are reached through this object's own fields.
   */
  @NonNull
  public final MyOrdersDeliveryTrackingHeaderBinding deliveryTrackingHeader;

  /**
   * Binding class from the shared uicomponents module, built over the view found under
   * error_placeholder.
   */
  @NonNull
  public final ViewConnectionErrorBinding errorPlaceholder;

  /**
   * Like the two fields after it with binding types, this wraps a found view instead of holding it
   * directly; loadingPlaceholder, two fields down, is a plain LinearLayout.
   */
  @NonNull
  public final LoadingMyOrdersDeliveryTrackingHeaderBinding loadingDeliveryTrackingHeader;

  @NonNull
  public final LoadingMyOrdersOrderPaymentDetailBinding loadingOrderDetail;

  @NonNull
  public final LinearLayout loadingPlaceholder;

  @NonNull
  public final DeliveryMapView map;

  @NonNull
  public final OrderPaymentDetailView orderDetail;

  @NonNull
  public final FrameLayout orderDetailContainer;

  private FragmentDeliveryTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AddressCardView addressCard, @NonNull CourierView courierView,
      @NonNull LinearLayout deliveryInfo,
      @NonNull MyOrdersDeliveryTrackingHeaderBinding deliveryTrackingHeader,
      @NonNull ViewConnectionErrorBinding errorPlaceholder,
      @NonNull LoadingMyOrdersDeliveryTrackingHeaderBinding loadingDeliveryTrackingHeader,
      @NonNull LoadingMyOrdersOrderPaymentDetailBinding loadingOrderDetail,
      @NonNull LinearLayout loadingPlaceholder, @NonNull DeliveryMapView map,
      @NonNull OrderPaymentDetailView orderDetail,
      @NonNull FrameLayout orderDetailContainer) {
    // Only bind calls this constructor, and only once every lookup has returned a view, so none of
    // these assignments stores null.
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.courierView = courierView;
    this.deliveryInfo = deliveryInfo;
    this.deliveryTrackingHeader = deliveryTrackingHeader;
    this.errorPlaceholder = errorPlaceholder;
    this.loadingDeliveryTrackingHeader = loadingDeliveryTrackingHeader;
    this.loadingOrderDetail = loadingOrderDetail;
    this.loadingPlaceholder = loadingPlaceholder;
    this.map = map;
    this.orderDetail = orderDetail;
    this.orderDetailContainer = orderDetailContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_* attributes have no parent to resolve
    // against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it;
    // attachToRoot stays false so inflate returns the layout's own root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_tracking, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // at the end of the block means every view was found.
    missingId: {
      // The id is stored before each lookup, so after a break it still holds the one id that was
      // not found.
      id = R.id.address_card;
      AddressCardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }
      id = R.id.courier_view;
      CourierView courierView = ViewBindings.findChildViewById(rootView, id);
      if (courierView == null) {
        break missingId;
      }
      id = R.id.delivery_info;
      LinearLayout deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }
      id = R.id.delivery_tracking_header;
      // Fetched as a plain View because its type is not needed here; the sub-binding's bind on the
      // next line maps the views inside it.
      View deliveryTrackingHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTrackingHeader == null) {
        break missingId;
      }
      MyOrdersDeliveryTrackingHeaderBinding binding_deliveryTrackingHeader = MyOrdersDeliveryTrackingHeaderBinding.bind(deliveryTrackingHeader);
      id = R.id.error_placeholder;
      View errorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholder == null) {
        break missingId;
      }
      ViewConnectionErrorBinding binding_errorPlaceholder = ViewConnectionErrorBinding.bind(errorPlaceholder);
      id = R.id.loading_delivery_tracking_header;
      View loadingDeliveryTrackingHeader = ViewBindings.findChildViewById(rootView, id);
      if (loadingDeliveryTrackingHeader == null) {
        break missingId;
      }
      LoadingMyOrdersDeliveryTrackingHeaderBinding binding_loadingDeliveryTrackingHeader = LoadingMyOrdersDeliveryTrackingHeaderBinding.bind(loadingDeliveryTrackingHeader);
      id = R.id.loading_order_detail;
      View loadingOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingOrderDetail == null) {
        break missingId;
      }
      LoadingMyOrdersOrderPaymentDetailBinding binding_loadingOrderDetail = LoadingMyOrdersOrderPaymentDetailBinding.bind(loadingOrderDetail);
      id = R.id.loading_placeholder;
      LinearLayout loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }
      id = R.id.map;
      DeliveryMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }
      id = R.id.order_detail;
      OrderPaymentDetailView orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }
      id = R.id.order_detail_container;
      FrameLayout orderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainer == null) {
        break missingId;
      }
      // The cast means bind only accepts a root that is a CoordinatorLayout; any other root type
      // fails here with a ClassCastException even when every child exists.
      return new FragmentDeliveryTrackingBinding((CoordinatorLayout) rootView, addressCard,
          courierView, deliveryInfo, binding_deliveryTrackingHeader, binding_errorPlaceholder,
          binding_loadingDeliveryTrackingHeader, binding_loadingOrderDetail, loadingPlaceholder,
          map, orderDetail, orderDetailContainer);
    }
    // Example: if address_card and courier_view are found but delivery_info is not, id still holds
    // R.id.delivery_info and getResourceName gives its name in the form package:id/delivery_info,
    // which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
