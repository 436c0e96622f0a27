/*
 * Gives typed access to a flippable credit card layout: a MotionLayout root holding a front card
 * view and a back face that gets its own nested binding. Both inflate methods end in bind, which
 * looks up each child by id once and keeps it in a final field. A missing child makes bind throw
 * instead of returning a partly filled object.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;
import com.b2w.uicomponents.basic.CreditCardView;

public final class LayoutFlippableCreditCardBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LayoutCreditCardBackBinding creditCardBack;

  @NonNull
  public final CreditCardView creditCardFront;

  private LayoutFlippableCreditCardBinding(@NonNull MotionLayout rootView,
      @NonNull LayoutCreditCardBackBinding creditCardBack,
      @NonNull CreditCardView creditCardFront) {
    this.rootView = rootView;
    this.creditCardBack = creditCardBack;
    this.creditCardFront = creditCardFront;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlippableCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlippableCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attaching happens separately
    // below, so parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_flippable_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlippableCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break out of this block leaves it naming the view
      // that was not found. The code after the block turns that id into the exception message.
      id = R.id.credit_card_back;
      View creditCardBack = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBack == null) {
        break missingId;
      }
      LayoutCreditCardBackBinding binding_creditCardBack = LayoutCreditCardBackBinding.bind(creditCardBack);

      id = R.id.credit_card_front;
      CreditCardView creditCardFront = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFront == null) {
        break missingId;
      }

      return new LayoutFlippableCreditCardBinding((MotionLayout) rootView, binding_creditCardBack,
          creditCardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
