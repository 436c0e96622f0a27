/*
 * Binds one installment option row from R.layout.installment_item_holder. bind finds a RadioButton
 * and four TextViews by ID, in that order, and reuses the ConstraintLayout root as
 * clInstallmentItem. The first missing ID aborts binding with an exception naming it, and only
 * bind calls the private constructor, so a partially bound instance never exists. Callers read the
 * row's views through the public final fields.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class InstallmentItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btCheckInstallmentItemHolder;

  /**
   * Points at the same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout clInstallmentItem;

  @NonNull
  public final TextView descriptionInstallmentItemHolder;

  @NonNull
  public final TextView discountInstallmentItemHolder;

  @NonNull
  public final TextView interestInstallmentItemHolder;

  @NonNull
  public final TextView totalInstallmentItemHolder;

  private InstallmentItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btCheckInstallmentItemHolder,
      @NonNull ConstraintLayout clInstallmentItem,
      @NonNull TextView descriptionInstallmentItemHolder,
      @NonNull TextView discountInstallmentItemHolder,
      @NonNull TextView interestInstallmentItemHolder,
      @NonNull TextView totalInstallmentItemHolder) {
    this.rootView = rootView;
    this.btCheckInstallmentItemHolder = btCheckInstallmentItemHolder;
    this.clInstallmentItem = clInstallmentItem;
    this.descriptionInstallmentItemHolder = descriptionInstallmentItemHolder;
    this.discountInstallmentItemHolder = discountInstallmentItemHolder;
    this.interestInstallmentItemHolder = interestInstallmentItemHolder;
    this.totalInstallmentItemHolder = totalInstallmentItemHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.installment_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentItemHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      // Checked first, so a layout missing both the radio button and any of the text views reports
      // bt_check_installment_item_holder.
      id = R.id.bt_check_installment_item_holder;
      RadioButton btCheckInstallmentItemHolder = rootView.findViewById(id);
      if (btCheckInstallmentItemHolder == null) {
        break missingId;
      }

      // The root cast sets no id and cannot cause the missing-view error; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clInstallmentItem = (ConstraintLayout) rootView;

      id = R.id.description_installment_item_holder;
      TextView descriptionInstallmentItemHolder = rootView.findViewById(id);
      if (descriptionInstallmentItemHolder == null) {
        break missingId;
      }

      id = R.id.discount_installment_item_holder;
      TextView discountInstallmentItemHolder = rootView.findViewById(id);
      if (discountInstallmentItemHolder == null) {
        break missingId;
      }

      id = R.id.interest_installment_item_holder;
      TextView interestInstallmentItemHolder = rootView.findViewById(id);
      if (interestInstallmentItemHolder == null) {
        break missingId;
      }

      id = R.id.total_installment_item_holder;
      TextView totalInstallmentItemHolder = rootView.findViewById(id);
      if (totalInstallmentItemHolder == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new InstallmentItemHolderBinding((ConstraintLayout) rootView,
          btCheckInstallmentItemHolder, clInstallmentItem, descriptionInstallmentItemHolder,
          discountInstallmentItemHolder, interestInstallmentItemHolder,
          totalInstallmentItemHolder);
    }
    // For example, if only total_installment_item_holder is absent, the four earlier lookups pass
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
