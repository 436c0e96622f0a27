/*
 * Binds the order summary payment type block: a header title, an icon and three text views for
 * name, description and additional info inside a root ConstraintLayout. The inflate overloads
 * create the tree from the layout resource and delegate to bind. bind finds the five children by
 * ID in a fixed order and stops at the first one not found, throwing with its resource name. If
 * all are found, it reuses the root itself as the holder field.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class OrderSummaryPaymentTypeHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView orderSummaryPaymentAdditionalInfo;

  @NonNull
  public final AppCompatTextView orderSummaryPaymentDescription;

  @NonNull
  public final ImageView orderSummaryPaymentIcon;

  @NonNull
  public final AppCompatTextView orderSummaryPaymentName;

  @NonNull
  public final TextView orderSummaryPaymentTypeHeaderTitle;

  /**
   * Set from the same root as rootView, so this field and getRoot return one object, and changes
   * made through either reach the same view.
   */
  @NonNull
  public final ConstraintLayout orderSummaryPaymentTypeHolder;

  private OrderSummaryPaymentTypeHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderSummaryPaymentAdditionalInfo,
      @NonNull AppCompatTextView orderSummaryPaymentDescription,
      @NonNull ImageView orderSummaryPaymentIcon,
      @NonNull AppCompatTextView orderSummaryPaymentName,
      @NonNull TextView orderSummaryPaymentTypeHeaderTitle,
      @NonNull ConstraintLayout orderSummaryPaymentTypeHolder) {
    this.rootView = rootView;
    this.orderSummaryPaymentAdditionalInfo = orderSummaryPaymentAdditionalInfo;
    this.orderSummaryPaymentDescription = orderSummaryPaymentDescription;
    this.orderSummaryPaymentIcon = orderSummaryPaymentIcon;
    this.orderSummaryPaymentName = orderSummaryPaymentName;
    this.orderSummaryPaymentTypeHeaderTitle = orderSummaryPaymentTypeHeaderTitle;
    this.orderSummaryPaymentTypeHolder = orderSummaryPaymentTypeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryPaymentTypeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself does not attach the root. When attachToParent is true, addView appends it
   * as the parent's last child, so it lands after any children the parent already has.
   */
  @NonNull
  public static OrderSummaryPaymentTypeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_summary_payment_type_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryPaymentTypeHolderBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID in "id".
    int id;
    // Five lookups run here. The holder needs none because it is the root, so it is taken after
    // they pass.
    missingId: {
      id = R.id.order_summary_payment_additional_info;
      AppCompatTextView orderSummaryPaymentAdditionalInfo = rootView.findViewById(id);
      if (orderSummaryPaymentAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_description;
      AppCompatTextView orderSummaryPaymentDescription = rootView.findViewById(id);
      if (orderSummaryPaymentDescription == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_icon;
      ImageView orderSummaryPaymentIcon = rootView.findViewById(id);
      if (orderSummaryPaymentIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_name;
      AppCompatTextView orderSummaryPaymentName = rootView.findViewById(id);
      if (orderSummaryPaymentName == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_type_header_title;
      TextView orderSummaryPaymentTypeHeaderTitle = rootView.findViewById(id);
      if (orderSummaryPaymentTypeHeaderTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. With a child absent, the missing-ID
      // exception is thrown first; a wrong root type shows up as ClassCastException only when all
      // five children exist.
      ConstraintLayout orderSummaryPaymentTypeHolder = (ConstraintLayout) rootView;

      return new OrderSummaryPaymentTypeHolderBinding((ConstraintLayout) rootView,
          orderSummaryPaymentAdditionalInfo, orderSummaryPaymentDescription,
          orderSummaryPaymentIcon, orderSummaryPaymentName, orderSummaryPaymentTypeHeaderTitle,
          orderSummaryPaymentTypeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
