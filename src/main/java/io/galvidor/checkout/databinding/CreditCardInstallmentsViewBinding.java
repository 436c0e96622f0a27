/*
 * Binds the credit_card_installments_view layout, whose ConstraintLayout root holds two
 * AppCompatTextViews and an AppCompatImageView. The root itself also fills installmentView.
 * inflate builds the tree and delegates to bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first one missing.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CreditCardInstallmentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView etInstallment;

  /**
   * Same instance as the root returned by getRoot; bind fills it by casting rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout installmentView;

  @NonNull
  public final AppCompatImageView instalmentSelectorIcon;

  @NonNull
  public final AppCompatTextView selectedInstalmentLabel;

  private CreditCardInstallmentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView etInstallment, @NonNull ConstraintLayout installmentView,
      @NonNull AppCompatImageView instalmentSelectorIcon,
      @NonNull AppCompatTextView selectedInstalmentLabel) {
    this.rootView = rootView;
    this.etInstallment = etInstallment;
    this.installmentView = installmentView;
    this.instalmentSelectorIcon = instalmentSelectorIcon;
    this.selectedInstalmentLabel = selectedInstalmentLabel;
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
    // attachToRoot is always false; attachment, if asked for, is done by hand below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.credit_card_installments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardInstallmentsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first null, so later ids are not checked. The return inside the block is
    // reached only when all three children exist.
    missingId: {
      id = R.id.etInstallment;
      AppCompatTextView etInstallment = ViewBindings.findChildViewById(rootView, id);
      if (etInstallment == null) {
        break missingId;
      }

      // This cast runs after etInstallment is found but before the other lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException here, and id is left unchanged.
      ConstraintLayout installmentView = (ConstraintLayout) rootView;

      id = R.id.instalmentSelectorIcon;
      AppCompatImageView instalmentSelectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (instalmentSelectorIcon == null) {
        break missingId;
      }

      id = R.id.selectedInstalmentLabel;
      AppCompatTextView selectedInstalmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedInstalmentLabel == null) {
        break missingId;
      }

      return new CreditCardInstallmentsViewBinding((ConstraintLayout) rootView, etInstallment,
          installmentView, instalmentSelectorIcon, selectedInstalmentLabel);
    }
    // Example: if etInstallment is present but instalmentSelectorIcon is not, id holds
    // R.id.instalmentSelectorIcon and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
