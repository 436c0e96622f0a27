/*
 * Binds the item_payment_option layout, whose ConstraintLayout root doubles as the paymentDetail
 * field, along with a required image and a required text view. The inflate overloads build the
 * tree and pass it to bind. bind finds the two children by id and throws if either is absent, so
 * any returned binding holds all three references.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class ItemPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a separate child, so changes made through it apply to the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout paymentDetail;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final TextView paymentText;

  private ItemPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paymentDetail, @NonNull ImageView paymentImage,
      @NonNull TextView paymentText) {
    this.rootView = rootView;
    this.paymentDetail = paymentDetail;
    this.paymentImage = paymentImage;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's own root comes back. It is added to parent
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root needs no lookup, so this cast happens before any id is set. A root of another
      // type fails here with ClassCastException rather than with the missing-view error.
      ConstraintLayout paymentDetail = (ConstraintLayout) rootView;

      id = R.id.payment_image;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      return new ItemPaymentOptionBinding((ConstraintLayout) rootView, paymentDetail, paymentImage,
          paymentText);
    }
    // Only payment_image or payment_text can reach this point; the stored id is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
