/*
 * Holds typed references to the views of the added_voucher_group_holder layout: a card, a linear
 * child container, and header and title texts under a LinearLayout root. The inflate overloads
 * build the layout and hand the root to bind. bind looks up the four children in order, stops at
 * the first one absent and reports its resource name in a NullPointerException. Because every
 * child is checked before the private constructor runs, each public field is non-null for the life
 * of the instance.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class AddedVoucherGroupHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddVoucher;

  @NonNull
  public final LinearLayout epoxyModelGroupChildContainer;

  @NonNull
  public final AppCompatTextView voucherHeader;

  @NonNull
  public final AppCompatTextView voucherTitle;

  private AddedVoucherGroupHolderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddVoucher, @NonNull LinearLayout epoxyModelGroupChildContainer,
      @NonNull AppCompatTextView voucherHeader, @NonNull AppCompatTextView voucherTitle) {
    this.rootView = rootView;
    this.cvAddVoucher = cvAddVoucher;
    this.epoxyModelGroupChildContainer = epoxyModelGroupChildContainer;
    this.voucherHeader = voucherHeader;
    this.voucherTitle = voucherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddedVoucherGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedVoucherGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. When attachToParent is true the root is added
    // manually below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.added_voucher_group_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedVoucherGroupHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each null check jump straight to the error path, with the failing id
    // kept in id.
    missingId: {
      id = R.id.cv_add_voucher;
      CardView cvAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAddVoucher == null) {
        break missingId;
      }

      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.voucher_header;
      AppCompatTextView voucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      AppCompatTextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new AddedVoucherGroupHolderBinding((LinearLayout) rootView, cvAddVoucher,
          epoxyModelGroupChildContainer, voucherHeader, voucherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
