/*
 * Binds the six child views of the completed_order_details_holder layout (two ImageViews and four
 * TextViews) to public final fields, so callers read them without repeated lookups. Callers either
 * inflate the layout, which passes the new root to bind, or hand an existing root straight to
 * bind. bind looks up each child in a fixed order and builds the object only when all of them are
 * present. The first absent child ends the search with an exception that names its resource.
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
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // is done by addView below, which keeps root as the layout's own root instead of the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.completed_order_details_holder, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderDetailsHolderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw, and id still holds
    // the resource that was not found. For example, if order_number_icon is absent, the first
    // three lookups succeed, id becomes R.id.order_number_icon, and the message names that
    // resource.
    missingId: {
      id = R.id.custumer_email_icon;
      ImageView custumerEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (custumerEmailIcon == null) {
        break missingId;
      }

      id = R.id.custumer_email_info;
      TextView custumerEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (custumerEmailInfo == null) {
        break missingId;
      }

      id = R.id.custumer_email_info_text_view;
      TextView custumerEmailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (custumerEmailInfoTextView == null) {
        break missingId;
      }

      id = R.id.order_number_icon;
      ImageView orderNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberIcon == null) {
        break missingId;
      }

      id = R.id.order_number_info;
      TextView orderNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberInfo == null) {
        break missingId;
      }

      id = R.id.order_number_text_view;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new CompletedOrderDetailsHolderBinding((ConstraintLayout) rootView, custumerEmailIcon,
          custumerEmailInfo, custumerEmailInfoTextView, orderNumberIcon, orderNumberInfo,
          orderNumberTextView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
