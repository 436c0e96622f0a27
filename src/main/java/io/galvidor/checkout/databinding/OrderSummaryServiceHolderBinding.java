/*
 * Binds a small row showing one service: a text view and its icon inside a ConstraintLayout root.
 * inflate builds the view, and bind resolves both children by id, throwing NullPointerException
 * that names the first one absent.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class OrderSummaryServiceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderSummaryService;

  @NonNull
  public final ImageView serviceIcon;

  private OrderSummaryServiceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderSummaryService, @NonNull ImageView serviceIcon) {
    this.rootView = rootView;
    this.orderSummaryService = orderSummaryService;
    this.serviceIcon = serviceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryServiceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryServiceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches the row, and it
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.order_summary_service_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryServiceHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // order_summary_service is checked before service_icon, so if both are missing the message
    // names order_summary_service.
    missingId: {
      id = R.id.order_summary_service;
      AppCompatTextView orderSummaryService = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryService == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderSummaryServiceHolderBinding((ConstraintLayout) rootView, orderSummaryService,
          serviceIcon);
    }
    // id still holds the failed lookup, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
