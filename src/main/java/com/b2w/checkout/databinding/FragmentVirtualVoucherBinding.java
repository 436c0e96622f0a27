/*
 * Binds the virtual-voucher form layout. inflate builds the tree from
 * R.layout.fragment_virtual_voucher and passes it to bind, which finds nine required children in a
 * fixed order and fails on the first one that is missing. Three EditText fields and three
 * TextInputLayout wrappers are held as separate fields, alongside three TextViews. The binding
 * keeps only final references, and callers reach the ConstraintLayout root through getRoot.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are assigned only in the private constructor, which bind calls after all nine lookups
 * succeed, so no instance ever holds a null view.
 */
public final class FragmentVirtualVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText is found by its own ID rather than read from a wrapper, so the layout must give
   * it a separate ID.
   */
  @NonNull
  public final EditText edtInputEmailVirtualVoucher;

  @NonNull
  public final EditText edtInputMessageVirtualVoucher;

  @NonNull
  public final EditText edtInputNameVirtualVoucher;

  /**
   * The wrapper is held separately from its text field, so callers that need the wrapper use this
   * field rather than the EditText.
   */
  @NonNull
  public final TextInputLayout inputEmailVirtualVoucher;

  @NonNull
  public final TextInputLayout inputMessageVirtualVoucher;

  @NonNull
  public final TextInputLayout inputNameVirtualVoucher;

  @NonNull
  public final TextView messageCountVirtualVoucher;

  @NonNull
  public final TextView subtitleVirtualVoucherFragment;

  @NonNull
  public final TextView titleVirtualVoucherFragment;

  private FragmentVirtualVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInputEmailVirtualVoucher,
      @NonNull EditText edtInputMessageVirtualVoucher,
      @NonNull EditText edtInputNameVirtualVoucher,
      @NonNull TextInputLayout inputEmailVirtualVoucher,
      @NonNull TextInputLayout inputMessageVirtualVoucher,
      @NonNull TextInputLayout inputNameVirtualVoucher,
      @NonNull TextView messageCountVirtualVoucher,
      @NonNull TextView subtitleVirtualVoucherFragment,
      @NonNull TextView titleVirtualVoucherFragment) {
    this.rootView = rootView;
    this.edtInputEmailVirtualVoucher = edtInputEmailVirtualVoucher;
    this.edtInputMessageVirtualVoucher = edtInputMessageVirtualVoucher;
    this.edtInputNameVirtualVoucher = edtInputNameVirtualVoucher;
    this.inputEmailVirtualVoucher = inputEmailVirtualVoucher;
    this.inputMessageVirtualVoucher = inputMessageVirtualVoucher;
    this.inputNameVirtualVoucher = inputNameVirtualVoucher;
    this.messageCountVirtualVoucher = messageCountVirtualVoucher;
    this.subtitleVirtualVoucherFragment = subtitleVirtualVoucherFragment;
    this.titleVirtualVoucherFragment = titleVirtualVoucherFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: a null parent with no attach leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. Attaching,
    // when requested, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtual_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, the error names the
      // first one in this sequence, here the email field.
      id = R.id.edt_input_email_virtual_voucher;
      EditText edtInputEmailVirtualVoucher = rootView.findViewById(id);
      if (edtInputEmailVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.edt_input_message_virtual_voucher;
      EditText edtInputMessageVirtualVoucher = rootView.findViewById(id);
      if (edtInputMessageVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.edt_input_name_virtual_voucher;
      EditText edtInputNameVirtualVoucher = rootView.findViewById(id);
      if (edtInputNameVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.input_email_virtual_voucher;
      TextInputLayout inputEmailVirtualVoucher = rootView.findViewById(id);
      if (inputEmailVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.input_message_virtual_voucher;
      TextInputLayout inputMessageVirtualVoucher = rootView.findViewById(id);
      if (inputMessageVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.input_name_virtual_voucher;
      TextInputLayout inputNameVirtualVoucher = rootView.findViewById(id);
      if (inputNameVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.message_count_virtual_voucher;
      TextView messageCountVirtualVoucher = rootView.findViewById(id);
      if (messageCountVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.subtitle_virtual_voucher_fragment;
      TextView subtitleVirtualVoucherFragment = rootView.findViewById(id);
      if (subtitleVirtualVoucherFragment == null) {
        break missingId;
      }

      id = R.id.title_virtual_voucher_fragment;
      TextView titleVirtualVoucherFragment = rootView.findViewById(id);
      if (titleVirtualVoucherFragment == null) {
        break missingId;
      }

      // The cast ties bind to a ConstraintLayout root. A layout with another root type would pass
      // all nine lookups and then throw ClassCastException.
      return new FragmentVirtualVoucherBinding((ConstraintLayout) rootView,
          edtInputEmailVirtualVoucher, edtInputMessageVirtualVoucher, edtInputNameVirtualVoucher,
          inputEmailVirtualVoucher, inputMessageVirtualVoucher, inputNameVirtualVoucher,
          messageCountVirtualVoucher, subtitleVirtualVoucherFragment, titleVirtualVoucherFragment);
    }
    // getResourceName turns the int ID into a readable name. For example, a missing title gives
    // "Missing required view with ID: " plus the package:id/title_virtual_voucher_fragment name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
