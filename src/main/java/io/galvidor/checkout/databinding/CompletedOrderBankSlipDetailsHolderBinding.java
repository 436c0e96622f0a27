/*
 * Binds the bank slip details row from completed_order_bank_slip_details_holder: a
 * ConstraintLayout root with a barcode TextView, a LinearLayout, a copy-label TextView and an
 * icon. Both inflate overloads end in bind. bind checks the four children in order and returns a
 * binding whose final fields hold them, or throws naming the first one it could not find.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CompletedOrderBankSlipDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barCodeBankSlipDetails;

  /**
   * A separate field from the barcode text view; bind requires both ids, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout barCodeBankSlipDetailsLayout;

  @NonNull
  public final TextView copyBarcodeLabelButton;

  @NonNull
  public final ImageView iconBarCodeBankSlipDetails;

  private CompletedOrderBankSlipDetailsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barCodeBankSlipDetails,
      @NonNull LinearLayout barCodeBankSlipDetailsLayout,
      @NonNull TextView copyBarcodeLabelButton, @NonNull ImageView iconBarCodeBankSlipDetails) {
    this.rootView = rootView;
    this.barCodeBankSlipDetails = barCodeBankSlipDetails;
    this.barCodeBankSlipDetailsLayout = barCodeBankSlipDetailsLayout;
    this.copyBarcodeLabelButton = copyBarcodeLabelButton;
    this.iconBarCodeBankSlipDetails = iconBarCodeBankSlipDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderBankSlipDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderBankSlipDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; when attachToParent is true, the addView below
    // needs it non-null.
    View root = inflater.inflate(R.layout.completed_order_bank_slip_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderBankSlipDetailsHolderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bar_code_bank_slip_details;
      TextView barCodeBankSlipDetails = ViewBindings.findChildViewById(rootView, id);
      if (barCodeBankSlipDetails == null) {
        break missingId;
      }

      id = R.id.bar_code_bank_slip_details_layout;
      // Searched under rootView like the others, not under the barcode view, so how these two are
      // nested does not matter to bind.
      LinearLayout barCodeBankSlipDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (barCodeBankSlipDetailsLayout == null) {
        break missingId;
      }

      id = R.id.copy_barcode_label_button;
      TextView copyBarcodeLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (copyBarcodeLabelButton == null) {
        break missingId;
      }

      id = R.id.icon_bar_code_bank_slip_details;
      ImageView iconBarCodeBankSlipDetails = ViewBindings.findChildViewById(rootView, id);
      if (iconBarCodeBankSlipDetails == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only after every child was found.
      return new CompletedOrderBankSlipDetailsHolderBinding((ConstraintLayout) rootView,
          barCodeBankSlipDetails, barCodeBankSlipDetailsLayout, copyBarcodeLabelButton,
          iconBarCodeBankSlipDetails);
    }
    // Resolves the id held at the failed step. For example, a missing icon leaves id at
    // icon_bar_code_bank_slip_details, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
