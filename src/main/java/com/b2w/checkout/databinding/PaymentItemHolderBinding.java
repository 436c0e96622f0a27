/*
 * Binds the payment_item_holder layout, whose root is a CardView, to five typed child views.
 * inflate creates the view tree and passes its root to bind. bind resolves the children by id in a
 * set order and wraps them with the root in an immutable holder. A lookup that finds nothing stops
 * the sequence, and the resource name of that id is thrown in a NullPointerException.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class PaymentItemHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintPaymentHolder;

  @NonNull
  public final ImageView imagePaymentIcon;

  @NonNull
  public final ImageView imagePaymentNext;

  @NonNull
  public final TextView textPaymentItemDiscount;

  @NonNull
  public final TextView textPaymentItemHolder;

  private PaymentItemHolderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintPaymentHolder, @NonNull ImageView imagePaymentIcon,
      @NonNull ImageView imagePaymentNext, @NonNull TextView textPaymentItemDiscount,
      @NonNull TextView textPaymentItemHolder) {
    this.rootView = rootView;
    this.constraintPaymentHolder = constraintPaymentHolder;
    this.imagePaymentIcon = imagePaymentIcon;
    this.imagePaymentNext = imagePaymentNext;
    this.textPaymentItemDiscount = textPaymentItemDiscount;
    this.textPaymentItemHolder = textPaymentItemHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller adds getRoot to a container.
   */
  @NonNull
  public static PaymentItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent while still returning the root itself.
    View root = inflater.inflate(R.layout.payment_item_holder, parent, false);
    // attachToParent true needs a non-null parent, and a null one fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order listed, so when several views are absent only the first in that order
   * is reported. The cast to CardView fails if the layout root is another type.
   */
  @NonNull
  public static PaymentItemHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_payment_holder;
      ConstraintLayout constraintPaymentHolder = rootView.findViewById(id);
      if (constraintPaymentHolder == null) {
        break missingId;
      }

      id = R.id.image_payment_icon;
      ImageView imagePaymentIcon = rootView.findViewById(id);
      if (imagePaymentIcon == null) {
        break missingId;
      }

      id = R.id.image_payment_next;
      ImageView imagePaymentNext = rootView.findViewById(id);
      if (imagePaymentNext == null) {
        break missingId;
      }

      id = R.id.text_payment_item_discount;
      TextView textPaymentItemDiscount = rootView.findViewById(id);
      if (textPaymentItemDiscount == null) {
        break missingId;
      }

      id = R.id.text_payment_item_holder;
      TextView textPaymentItemHolder = rootView.findViewById(id);
      if (textPaymentItemHolder == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new PaymentItemHolderBinding((CardView) rootView, constraintPaymentHolder, imagePaymentIcon,
          imagePaymentNext, textPaymentItemDiscount, textPaymentItemHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
