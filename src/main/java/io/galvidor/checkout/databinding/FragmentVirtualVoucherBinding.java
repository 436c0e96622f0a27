/*
 * Binds the fragment_virtual_voucher layout, exposing its ConstraintLayout root and ten child
 * views: three EditTexts, three TextInputLayouts, three TextViews and a ScrollView. A binding is
 * created either by inflate, which builds the tree and calls bind, or by calling bind on an
 * existing tree. bind checks the ten ids in order and constructs the binding only when all are
 * present. The first absent id ends the search with a NullPointerException naming it, and later
 * ids are not checked.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.galvidor.checkout.R;

public final class FragmentVirtualVoucherBinding implements ViewBinding {
  /**
   * This is the top-level view returned by getRoot. virtualVoucherContainer is a separate
   * ScrollView found inside it, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each EditText is looked up under its own id, apart from the TextInputLayout with the similar
   * name, and bind does not check that one sits inside the other.
   */
  @NonNull
  public final EditText edtInputEmailVirtualVoucher;

  @NonNull
  public final EditText edtInputMessageVirtualVoucher;

  @NonNull
  public final EditText edtInputNameVirtualVoucher;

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

  @NonNull
  public final ScrollView virtualVoucherContainer;

  /**
   * Private; the values arrive from bind already null-checked and are stored unchanged.
   */
  private FragmentVirtualVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtInputEmailVirtualVoucher,
      @NonNull EditText edtInputMessageVirtualVoucher, @NonNull EditText edtInputNameVirtualVoucher,
      @NonNull TextInputLayout inputEmailVirtualVoucher,
      @NonNull TextInputLayout inputMessageVirtualVoucher,
      @NonNull TextInputLayout inputNameVirtualVoucher, @NonNull TextView messageCountVirtualVoucher,
      @NonNull TextView subtitleVirtualVoucherFragment,
      @NonNull TextView titleVirtualVoucherFragment, @NonNull ScrollView virtualVoucherContainer) {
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
    this.virtualVoucherContainer = virtualVoucherContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_virtual_voucher, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualVoucherBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first gap. If both the name field and the title
    // were absent, only the name field's id would be reported, because its lookup comes first.
    missingId: {
      id = R.id.edt_input_email_virtual_voucher;
      EditText edtInputEmailVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtInputEmailVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.edt_input_message_virtual_voucher;
      EditText edtInputMessageVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtInputMessageVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.edt_input_name_virtual_voucher;
      EditText edtInputNameVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtInputNameVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.input_email_virtual_voucher;
      TextInputLayout inputEmailVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.input_message_virtual_voucher;
      TextInputLayout inputMessageVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.input_name_virtual_voucher;
      TextInputLayout inputNameVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (inputNameVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.message_count_virtual_voucher;
      TextView messageCountVirtualVoucher = ViewBindings.findChildViewById(rootView, id);
      if (messageCountVirtualVoucher == null) {
        break missingId;
      }

      id = R.id.subtitle_virtual_voucher_fragment;
      TextView subtitleVirtualVoucherFragment = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVirtualVoucherFragment == null) {
        break missingId;
      }

      id = R.id.title_virtual_voucher_fragment;
      TextView titleVirtualVoucherFragment = ViewBindings.findChildViewById(rootView, id);
      if (titleVirtualVoucherFragment == null) {
        break missingId;
      }

      id = R.id.virtual_voucher_container;
      // The ScrollView sits below the root, so it is found like the other views. findChildViewById
      // never matches the root view itself.
      ScrollView virtualVoucherContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualVoucherContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException here, after every lookup has passed.
      return new FragmentVirtualVoucherBinding((ConstraintLayout) rootView,
          edtInputEmailVirtualVoucher, edtInputMessageVirtualVoucher, edtInputNameVirtualVoucher,
          inputEmailVirtualVoucher, inputMessageVirtualVoucher, inputNameVirtualVoucher,
          messageCountVirtualVoucher, subtitleVirtualVoucherFragment, titleVirtualVoucherFragment,
          virtualVoucherContainer);
    }
    // Only reached by a break, so id holds the id that failed; getResourceName converts it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
