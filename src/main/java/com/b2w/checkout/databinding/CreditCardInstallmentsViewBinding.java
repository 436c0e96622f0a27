/*
 * Binds the credit_card_installments_view layout, whose root is a ConstraintLayout, to an image,
 * two text views and the root itself. bind checks the three ids in order, breaks out at the first
 * absent one and throws with its resource name. Otherwise it builds the binding with the root
 * passed as both rootView and installmentView.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class CreditCardInstallmentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView etInstallment;

  /**
   * The same object as the root; bind sets it by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout installmentView;

  private CreditCardInstallmentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView etInstallment, @NonNull ConstraintLayout installmentView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.etInstallment = etInstallment;
    this.installmentView = installmentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardInstallmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardInstallmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.credit_card_installments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardInstallmentsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // As in the earlier steps, id is set before the lookup so that a null result reports
      // etInstallment and not appCompatTextView.
      id = R.id.etInstallment;
      AppCompatTextView etInstallment = rootView.findViewById(id);
      if (etInstallment == null) {
        break missingId;
      }

      // Cast without a lookup: a root of another class throws ClassCastException here, once the
      // three children have been found.
      ConstraintLayout installmentView = (ConstraintLayout) rootView;

      return new CreditCardInstallmentsViewBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, etInstallment, installmentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
