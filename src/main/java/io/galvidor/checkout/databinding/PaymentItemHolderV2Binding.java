/*
 * Binds the second payment row layout, whose root is a CardView rather than a ConstraintLayout.
 * The card holds an inner ConstraintLayout, a payment icon, two texts, a MaterialRadioButton
 * stored as imagePaymentNext, and a plain View kept as disabledOverlay. inflate creates the card
 * detached, adds it to a parent when asked, and calls bind. bind resolves the six children in
 * order and throws on the first one missing. getRoot returns the card typed as CardView.
 */
package io.galvidor.checkout.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.galvidor.checkout.R;

public final class PaymentItemHolderV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintPaymentHolder;

  /**
   * Declared as a plain View, so any view type at this id binds, but callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final ImageView imagePaymentIcon;

  /**
   * Typed MaterialRadioButton. bind assigns the lookup result to this type, so a different widget
   * at this id throws ClassCastException there.
   */
  @NonNull
  public final MaterialRadioButton imagePaymentNext;

  @NonNull
  public final TextView textPaymentItemDiscount;

  @NonNull
  public final TextView textPaymentItemHolder;

  private PaymentItemHolderV2Binding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintPaymentHolder, @NonNull View disabledOverlay,
      @NonNull ImageView imagePaymentIcon, @NonNull MaterialRadioButton imagePaymentNext,
      @NonNull TextView textPaymentItemDiscount, @NonNull TextView textPaymentItemHolder) {
    this.rootView = rootView;
    this.constraintPaymentHolder = constraintPaymentHolder;
    this.disabledOverlay = disabledOverlay;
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

  @NonNull
  public static PaymentItemHolderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemHolderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The card is added to the parent below only when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.payment_item_holder_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemHolderV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the first payment row, constraint_payment_holder is a child here because the root
      // is the CardView. The lookup order decides which id the error names when several are
      // missing.
      id = R.id.constraint_payment_holder;
      ConstraintLayout constraintPaymentHolder = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaymentHolder == null) {
        break missingId;
      }

      id = R.id.disabled_overlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.image_payment_icon;
      ImageView imagePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentIcon == null) {
        break missingId;
      }

      id = R.id.image_payment_next;
      MaterialRadioButton imagePaymentNext = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentNext == null) {
        break missingId;
      }

      id = R.id.text_payment_item_discount;
      TextView textPaymentItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentItemDiscount == null) {
        break missingId;
      }

      id = R.id.text_payment_item_holder;
      TextView textPaymentItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentItemHolder == null) {
        break missingId;
      }

      // The root is cast to CardView; a layout whose root is another type throws
      // ClassCastException here, after all six lookups have passed.
      return new PaymentItemHolderV2Binding((CardView) rootView, constraintPaymentHolder,
          disabledOverlay, imagePaymentIcon, imagePaymentNext, textPaymentItemDiscount,
          textPaymentItemHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
