/*
 * Binds the view_my_orders_delivery_map layout, whose root is a FrameLayout holding a Google Maps
 * MapView and a location icon image. inflate creates the tree and calls bind, which looks up both
 * children and returns the binding or throws naming the missing id. The binding itself holds
 * references and nothing else. The MapView still needs its owner to forward lifecycle calls such
 * as onCreate, onResume and onDestroy before it draws a map.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;
import com.google.android.gms.maps.MapView;

public final class ViewMyOrdersDeliveryMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView deliveryMap;

  @NonNull
  public final ImageView locationIcon;

  private ViewMyOrdersDeliveryMapBinding(@NonNull FrameLayout rootView,
      @NonNull MapView deliveryMap, @NonNull ImageView locationIcon) {
    this.rootView = rootView;
    this.deliveryMap = deliveryMap;
    this.locationIcon = locationIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersDeliveryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersDeliveryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_orders_delivery_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersDeliveryMapBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delivery_map;
      MapView deliveryMap = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMap == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match the return type of getRoot. A root of any other
      // class fails here with a ClassCastException.
      return new ViewMyOrdersDeliveryMapBinding((FrameLayout) rootView, deliveryMap, locationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
