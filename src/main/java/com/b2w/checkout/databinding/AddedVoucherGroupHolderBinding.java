/*
 * Binds the voucher group layout: a LinearLayout root holding a CardView, an inner LinearLayout
 * container and two text views for a header and a title. inflate creates the layout and hands its
 * root to bind, which resolves the four children by id in a fixed order. A missing child stops
 * binding with a NullPointerException that names the id. A successful bind yields an immutable
 * holder whose fields all refer into that one inflated tree.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

/**
 * All references are final and fixed when bind succeeds, so one binding always describes exactly
 * one inflated view tree.
 */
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
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddedVoucherGroupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own LinearLayout root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.added_voucher_group_holder, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddedVoucherGroupHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching the end of this block means all four views were found; any break falls through to
    // the exception below with id set to the first missing view.
    missingId: {
      id = R.id.cv_add_voucher;
      CardView cvAddVoucher = rootView.findViewById(id);
      if (cvAddVoucher == null) {
        break missingId;
      }

      id = R.id.epoxy_model_group_child_container;
      LinearLayout epoxyModelGroupChildContainer = rootView.findViewById(id);
      if (epoxyModelGroupChildContainer == null) {
        break missingId;
      }

      id = R.id.voucher_header;
      AppCompatTextView voucherHeader = rootView.findViewById(id);
      if (voucherHeader == null) {
        break missingId;
      }

      id = R.id.voucher_title;
      AppCompatTextView voucherTitle = rootView.findViewById(id);
      if (voucherTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new AddedVoucherGroupHolderBinding((LinearLayout) rootView, cvAddVoucher,
          epoxyModelGroupChildContainer, voucherHeader, voucherTitle);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
