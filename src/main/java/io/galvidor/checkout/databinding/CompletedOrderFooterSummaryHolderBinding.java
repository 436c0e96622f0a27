/*
 * Binds the completed_order_footer_summary_holder layout: a ConstraintLayout root with coupon,
 * freight and total-order label/value text pairs and a top divider View. inflate builds the views
 * and passes the root to bind. bind fetches the seven children one by one and builds the binding
 * only when each is present. The first absent child stops the search, and its resource name goes
 * into the thrown exception. Unlike the other footer bindings shown here, no public field refers
 * to the root itself; it is reached only through getRoot.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CompletedOrderFooterSummaryHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderFooterSummaryCouponLabel;

  @NonNull
  public final TextView orderFooterSummaryCouponValue;

  @NonNull
  public final TextView orderFooterSummaryFreightLabel;

  @NonNull
  public final TextView orderFooterSummaryFreightPriceValue;

  /**
   * Declared as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View orderFooterSummaryTopDivider;

  @NonNull
  public final TextView orderFooterSummaryTotalOrderLabel;

  @NonNull
  public final TextView orderFooterSummaryTotalOrderValue;

  /**
   * Takes the root plus the seven children in the order bind finds them. It is private, so
   * instances come only from bind.
   */
  private CompletedOrderFooterSummaryHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderFooterSummaryCouponLabel,
      @NonNull TextView orderFooterSummaryCouponValue,
      @NonNull TextView orderFooterSummaryFreightLabel,
      @NonNull TextView orderFooterSummaryFreightPriceValue,
      @NonNull View orderFooterSummaryTopDivider,
      @NonNull TextView orderFooterSummaryTotalOrderLabel,
      @NonNull TextView orderFooterSummaryTotalOrderValue) {
    this.rootView = rootView;
    this.orderFooterSummaryCouponLabel = orderFooterSummaryCouponLabel;
    this.orderFooterSummaryCouponValue = orderFooterSummaryCouponValue;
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
    // No parent is passed, so the root is not attached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderFooterSummaryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. attachToParent true then
    // calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_footer_summary_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderFooterSummaryHolderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and lands on the throw with id set to the view that
    // was not found.
    missingId: {
      // Lookup order is coupon label, coupon value, freight label, freight value, divider, total
      // label, total value. For example, if only the freight value is missing, four ids are
      // assigned, the fourth lookup returns null, and the error names
      // order_footer_summary_freight_price_value.
      id = R.id.order_footer_summary_coupon_label;
      TextView orderFooterSummaryCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryCouponLabel == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_coupon_value;
      TextView orderFooterSummaryCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryCouponValue == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_freight_label;
      TextView orderFooterSummaryFreightLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryFreightLabel == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_freight_price_value;
      TextView orderFooterSummaryFreightPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryFreightPriceValue == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_top_divider;
      View orderFooterSummaryTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryTopDivider == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_total_order_label;
      TextView orderFooterSummaryTotalOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryTotalOrderLabel == null) {
        break missingId;
      }

      id = R.id.order_footer_summary_total_order_value;
      TextView orderFooterSummaryTotalOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderFooterSummaryTotalOrderValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CompletedOrderFooterSummaryHolderBinding((ConstraintLayout) rootView,
          orderFooterSummaryCouponLabel, orderFooterSummaryCouponValue,
          orderFooterSummaryFreightLabel, orderFooterSummaryFreightPriceValue,
          orderFooterSummaryTopDivider, orderFooterSummaryTotalOrderLabel,
          orderFooterSummaryTotalOrderValue);
    }
    // Only reached by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
