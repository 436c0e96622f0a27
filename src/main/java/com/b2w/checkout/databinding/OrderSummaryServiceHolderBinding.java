/*
 * Binds a small service row of a text view and an icon inside a root ConstraintLayout. bind looks
 * both up by ID, text first, and wraps them with the root. The inflate overloads build the tree
 * from the layout resource and then call bind, so a binding from either path carries the same
 * three references.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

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

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, after inflation
   * has already happened; with false, the parent may be null.
   */
  @NonNull
  public static OrderSummaryServiceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_summary_service_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryServiceHolderBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID in "id".
    int id;
    // If both IDs are absent, the message names order_summary_service, since that lookup runs
    // first.
    missingId: {
      id = R.id.order_summary_service;
      AppCompatTextView orderSummaryService = rootView.findViewById(id);
      if (orderSummaryService == null) {
        break missingId;
      }

      id = R.id.service_icon;
      ImageView serviceIcon = rootView.findViewById(id);
      if (serviceIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, not merely contain one, or this cast throws.
      return new OrderSummaryServiceHolderBinding((ConstraintLayout) rootView, orderSummaryService,
          serviceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
