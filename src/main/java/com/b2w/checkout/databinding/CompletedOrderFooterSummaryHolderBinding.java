/*
 * Binds completed_order_footer_summary_holder, a ConstraintLayout with four TextViews and a
 * divider View, to final fields. inflate builds the layout and forwards the root to bind. bind
 * looks up the five children in a fixed order, and a missing one raises a NullPointerException
 * naming it. The resulting object keeps these references for the life of that view tree and adds
 * no state of its own.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderFooterSummaryHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderFooterSummaryFreightLabel;

  @NonNull
  public final TextView orderFooterSummaryFreightPriceValue;

  /**
   * Declared as plain View, so the divider may be any widget class; only its ID is checked.
   */
  @NonNull
  public final View orderFooterSummaryTopDivider;

  @NonNull
  public final TextView orderFooterSummaryTotalOrderLabel;

  @NonNull
  public final TextView orderFooterSummaryTotalOrderValue;

  private CompletedOrderFooterSummaryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderFooterSummaryFreightLabel,
      @NonNull TextView orderFooterSummaryFreightPriceValue,
      @NonNull View orderFooterSummaryTopDivider,
      @NonNull TextView orderFooterSummaryTotalOrderLabel,
      @NonNull TextView orderFooterSummaryTotalOrderValue) {
    this.rootView = rootView;
    this.orderFooterSummaryFreightLabel = orderFooterSummaryFreightLabel;
    this.orderFooterSummaryFreightPriceValue = orderFooterSummaryFreightPriceValue;
    this.orderFooterSummaryTopDivider = orderFooterSummaryTopDivider;
    this.orderFooterSummaryTotalOrderLabel = orderFooterSummaryTotalOrderLabel;
    this.orderFooterSummaryTotalOrderValue = orderFooterSummaryTotalOrderValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderFooterSummaryHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterSummaryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that container's layout params
    // while keeping control of when it is added. With attachToParent true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.completed_order_footer_summary_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterSummaryHolderBinding bind(@NonNull View rootView) {
    int id;
    // One id variable tracks the current lookup. Breaking out on the first null leaves it pointing
    // at the missing child. Example: if order_footer_summary_top_divider is absent, the two
    // freight views are found first, and the two total-order views are never searched.
    missingId: {
      id = R.id.order_footer_summary_freight_label;
      TextView orderFooterSummaryFreightLabel = rootView.findViewById(id);
      if (orderFooterSummaryFreightLabel == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_freight_price_value;
      TextView orderFooterSummaryFreightPriceValue = rootView.findViewById(id);
      if (orderFooterSummaryFreightPriceValue == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_top_divider;
      View orderFooterSummaryTopDivider = rootView.findViewById(id);
      if (orderFooterSummaryTopDivider == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_total_order_label;
      TextView orderFooterSummaryTotalOrderLabel = rootView.findViewById(id);
      if (orderFooterSummaryTotalOrderLabel == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_total_order_value;
      TextView orderFooterSummaryTotalOrderValue = rootView.findViewById(id);
      if (orderFooterSummaryTotalOrderValue == null) {
        break missingId;
      }

      // All five children exist at this point; the remaining failure is a ClassCastException if
      // the root is not a ConstraintLayout.
      return new CompletedOrderFooterSummaryHolderBinding((ConstraintLayout) rootView,
          orderFooterSummaryFreightLabel, orderFooterSummaryFreightPriceValue,
          orderFooterSummaryTopDivider, orderFooterSummaryTotalOrderLabel,
          orderFooterSummaryTotalOrderValue);
    }
    // Runs only after a break from the labeled block. The stored id is resolved to its resource
    // name so the message identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
