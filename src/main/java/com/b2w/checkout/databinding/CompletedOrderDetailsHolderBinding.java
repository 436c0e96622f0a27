/*
 * Exposes the six children of completed_order_details_holder, two ImageViews and four TextViews,
 * as final fields bound once to an inflated ConstraintLayout. inflate builds the layout from
 * resources and hands the root to bind. bind verifies each child in a fixed order before calling
 * the private constructor. Any absent view stops construction with a NullPointerException that
 * carries that view's resource name.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CompletedOrderDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView custumerEmailIcon;

  @NonNull
  public final TextView custumerEmailInfo;

  @NonNull
  public final TextView custumerEmailInfoTextView;

  @NonNull
  public final ImageView orderNumberIcon;

  @NonNull
  public final TextView orderNumberInfo;

  @NonNull
  public final TextView orderNumberTextView;

  private CompletedOrderDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView custumerEmailIcon, @NonNull TextView custumerEmailInfo,
      @NonNull TextView custumerEmailInfoTextView, @NonNull ImageView orderNumberIcon,
      @NonNull TextView orderNumberInfo, @NonNull TextView orderNumberTextView) {
    this.rootView = rootView;
    this.custumerEmailIcon = custumerEmailIcon;
    this.custumerEmailInfo = custumerEmailInfo;
    this.custumerEmailInfoTextView = custumerEmailInfoTextView;
    this.orderNumberIcon = orderNumberIcon;
    this.orderNumberInfo = orderNumberInfo;
    this.orderNumberTextView = orderNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the right layout params, while attaching stays
    // separate. Calling addView with attachToParent true and a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.completed_order_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderDetailsHolderBinding bind(@NonNull View rootView) {
    int id;
    // Search order is the field order, with id overwritten before each search, so on a break it
    // holds the first absent ID. Example: if order_number_icon is missing, the three custumer
    // views have already been found, and order_number_info and order_number_text_view are skipped.
    missingId: {
      id = R.id.custumer_email_icon;
      ImageView custumerEmailIcon = rootView.findViewById(id);
      if (custumerEmailIcon == null) {
        break missingId;
      }

      id = R.id.custumer_email_info;
      TextView custumerEmailInfo = rootView.findViewById(id);
      if (custumerEmailInfo == null) {
        break missingId;
      }

      id = R.id.custumer_email_info_text_view;
      TextView custumerEmailInfoTextView = rootView.findViewById(id);
      if (custumerEmailInfoTextView == null) {
        break missingId;
      }

      id = R.id.order_number_icon;
      ImageView orderNumberIcon = rootView.findViewById(id);
      if (orderNumberIcon == null) {
        break missingId;
      }

      id = R.id.order_number_info;
      TextView orderNumberInfo = rootView.findViewById(id);
      if (orderNumberInfo == null) {
        break missingId;
      }

      id = R.id.order_number_text_view;
      TextView orderNumberTextView = rootView.findViewById(id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new CompletedOrderDetailsHolderBinding((ConstraintLayout) rootView, custumerEmailIcon,
          custumerEmailInfo, custumerEmailInfoTextView, orderNumberIcon, orderNumberInfo,
          orderNumberTextView);
    }
    // Runs only after a break from the labeled block; getResourceName resolves the remembered id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
