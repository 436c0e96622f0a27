/*
 * Binds the installment row layout to typed view references. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by id and passes them,
 * with the ConstraintLayout root, to the private constructor. The resulting object only holds
 * references into that one inflated hierarchy.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class InstallmentItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout helper rather than a visible widget, but bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierDiscount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView interest;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView totalAmount;

  private InstallmentItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDiscount, @NonNull TextView description, @NonNull TextView discount,
      @NonNull TextView interest, @NonNull RadioButton radioButton,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.barrierDiscount = barrierDiscount;
    this.description = description;
    this.discount = discount;
    this.interest = interest;
    this.radioButton = radioButton;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it; attaching is
    // done separately below, which is why false is used here.
    View root = inflater.inflate(R.layout.installment_item_holder, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentItemHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The checks run in a fixed order, so only the first missing view is reported. For example,
    // with both description and interest absent, id still holds R.id.description when the break
    // happens.
    missingId: {
      id = R.id.barrier_discount;
      Barrier barrierDiscount = ViewBindings.findChildViewById(rootView, id);
      if (barrierDiscount == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new InstallmentItemHolderBinding((ConstraintLayout) rootView, barrierDiscount,
          description, discount, interest, radioButton, totalAmount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
