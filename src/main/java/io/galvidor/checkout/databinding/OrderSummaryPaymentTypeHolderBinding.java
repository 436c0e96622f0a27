/*
 * Binds the payment-type block of an order summary: a header title, an icon, and name, description
 * and additional-info texts. inflate creates the view tree from the layout resource and passes its
 * root to bind. bind resolves the children by id in a fixed order and stops at the first missing
 * one. The root ConstraintLayout is stored both as the private root and as
 * orderSummaryPaymentTypeHolder.
 */
package io.galvidor.checkout.databinding;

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
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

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
   * bind assigns the root view here rather than searching for a child, so this field is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderSummaryPaymentTypeHolder;

  private OrderSummaryPaymentTypeHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView orderSummaryPaymentAdditionalInfo,
      @NonNull AppCompatTextView orderSummaryPaymentDescription,
      @NonNull ImageView orderSummaryPaymentIcon, @NonNull AppCompatTextView orderSummaryPaymentName,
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
    // With no parent, the root's layout attributes have no container to be resolved against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryPaymentTypeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the inflater from attaching, so the
    // addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.order_summary_payment_type_holder, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryPaymentTypeHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The five child lookups run in order. If several are missing, the first one reported is the
    // one checked earliest; for example, additional_info is named before icon.
    missingId: {
      id = R.id.order_summary_payment_additional_info;
      AppCompatTextView orderSummaryPaymentAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPaymentAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_description;
      AppCompatTextView orderSummaryPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPaymentDescription == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_icon;
      ImageView orderSummaryPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPaymentIcon == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_name;
      AppCompatTextView orderSummaryPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPaymentName == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_type_header_title;
      TextView orderSummaryPaymentTypeHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPaymentTypeHeaderTitle == null) {
        break missingId;
      }

      // The holder is the root cast to ConstraintLayout rather than a looked-up child, so a root
      // of another type throws ClassCastException here, not the missing-view NullPointerException.
      ConstraintLayout orderSummaryPaymentTypeHolder = (ConstraintLayout) rootView;

      return new OrderSummaryPaymentTypeHolderBinding((ConstraintLayout) rootView,
          orderSummaryPaymentAdditionalInfo, orderSummaryPaymentDescription,
          orderSummaryPaymentIcon, orderSummaryPaymentName, orderSummaryPaymentTypeHeaderTitle,
          orderSummaryPaymentTypeHolder);
    }
    // Every break leaves id set to the failed lookup; getResourceName makes it readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
