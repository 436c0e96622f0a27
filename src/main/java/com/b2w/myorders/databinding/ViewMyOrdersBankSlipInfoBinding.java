/*
 * Holds typed references to the children of the view_my_orders_bank_slip_info layout: a code text,
 * a message text, a copy button built as a LinearLayout with its own label text, and a divider
 * view. Both inflate overloads produce a root view and pass it to bind. bind resolves the five
 * children in a fixed order and either returns a fully populated instance or throws. The fields
 * are final and set once by the private constructor, which only bind calls after its null checks,
 * so an instance never holds a null child.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class ViewMyOrdersBankSlipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankSlipCode;

  @NonNull
  public final TextView bankSlipMessage;

  @NonNull
  public final LinearLayout copyBankSlipButton;

  @NonNull
  public final TextView copyBankSlipButtonText;

  /**
   * Typed as plain View, so any view class the layout places under this id is accepted.
   */
  @NonNull
  public final View divider;

  private ViewMyOrdersBankSlipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankSlipCode, @NonNull TextView bankSlipMessage,
      @NonNull LinearLayout copyBankSlipButton, @NonNull TextView copyBankSlipButtonText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.bankSlipCode = bankSlipCode;
    this.bankSlipMessage = bankSlipMessage;
    this.copyBankSlipButton = copyBankSlipButton;
    this.copyBankSlipButtonText = copyBankSlipButtonText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersBankSlipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersBankSlipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching through inflate would make it return
    // parent instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.view_my_orders_bank_slip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersBankSlipInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the reported id is the first absent one. If both
      // bank_slip_message and divider are missing, id still holds bank_slip_message when the block
      // breaks.
      id = R.id.bank_slip_code;
      TextView bankSlipCode = ViewBindings.findChildViewById(rootView, id);
      if (bankSlipCode == null) {
        break missingId;
      }

      id = R.id.bank_slip_message;
      TextView bankSlipMessage = ViewBindings.findChildViewById(rootView, id);
      if (bankSlipMessage == null) {
        break missingId;
      }

      id = R.id.copy_bank_slip_button;
      LinearLayout copyBankSlipButton = ViewBindings.findChildViewById(rootView, id);
      if (copyBankSlipButton == null) {
        break missingId;
      }

      id = R.id.copy_bank_slip_button_text;
      TextView copyBankSlipButtonText = ViewBindings.findChildViewById(rootView, id);
      if (copyBankSlipButtonText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type passed to
      // bind ends in a ClassCastException rather than the missing-view error.
      return new ViewMyOrdersBankSlipInfoBinding((ConstraintLayout) rootView, bankSlipCode,
          bankSlipMessage, copyBankSlipButton, copyBankSlipButtonText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
