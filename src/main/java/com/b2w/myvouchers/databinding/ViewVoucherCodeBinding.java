/*
 * Binds the view_voucher_code layout, a ConstraintLayout root holding nine children: a Group, a
 * plain View, an ImageView, three TextViews, two EditTexts and a CircularProgressIndicator. Both
 * inflate overloads pass the inflated root to bind. bind resolves the children in a fixed order,
 * throws on the first missing one, and calls the private constructor only when all nine are found.
 * Every field is final and set once, so a returned binding has no null references.
 */
package com.b2w.myvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myvouchers.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ViewVoucherCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its visibility setting applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group blockedVoucherGroup;

  @NonNull
  public final View viewVoucherBlocked;

  @NonNull
  public final ImageView voucherBlockedIv;

  @NonNull
  public final TextView voucherBlockedTv;

  /**
   * voucherCodeEt and voucherCodeExpandedEt are separate EditText instances under distinct ids;
   * text set on one is not copied to the other by this binding.
   */
  @NonNull
  public final EditText voucherCodeEt;

  @NonNull
  public final EditText voucherCodeExpandedEt;

  @NonNull
  public final TextView voucherCopyCodeTv;

  @NonNull
  public final TextView voucherUnlockTv;

  /**
   * Typed as the Material CircularProgressIndicator, so bind's assignment casts the looked-up view
   * and a different type under voucher_unlocking_cpi throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator voucherUnlockingCpi;

  private ViewVoucherCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group blockedVoucherGroup, @NonNull View viewVoucherBlocked,
      @NonNull ImageView voucherBlockedIv, @NonNull TextView voucherBlockedTv,
      @NonNull EditText voucherCodeEt, @NonNull EditText voucherCodeExpandedEt,
      @NonNull TextView voucherCopyCodeTv, @NonNull TextView voucherUnlockTv,
      @NonNull CircularProgressIndicator voucherUnlockingCpi) {
    this.rootView = rootView;
    this.blockedVoucherGroup = blockedVoucherGroup;
    this.viewVoucherBlocked = viewVoucherBlocked;
    this.voucherBlockedIv = voucherBlockedIv;
    this.voucherBlockedTv = voucherBlockedTv;
    this.voucherCodeEt = voucherCodeEt;
    this.voucherCodeExpandedEt = voucherCodeExpandedEt;
    this.voucherCopyCodeTv = voucherCopyCodeTv;
    this.voucherUnlockTv = voucherUnlockTv;
    this.voucherUnlockingCpi = voucherUnlockingCpi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does so only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath the root, not the root itself, and run in this order until one
      // returns null.
      id = R.id.blocked_voucher_group;
      Group blockedVoucherGroup = ViewBindings.findChildViewById(rootView, id);
      if (blockedVoucherGroup == null) {
        break missingId;
      }

      id = R.id.view_voucher_blocked;
      View viewVoucherBlocked = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherBlocked == null) {
        break missingId;
      }

      id = R.id.voucher_blocked_iv;
      ImageView voucherBlockedIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherBlockedIv == null) {
        break missingId;
      }

      id = R.id.voucher_blocked_tv;
      TextView voucherBlockedTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherBlockedTv == null) {
        break missingId;
      }

      id = R.id.voucher_code_et;
      EditText voucherCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeEt == null) {
        break missingId;
      }

      id = R.id.voucher_code_expanded_et;
      EditText voucherCodeExpandedEt = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeExpandedEt == null) {
        break missingId;
      }

      id = R.id.voucher_copy_code_tv;
      TextView voucherCopyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCopyCodeTv == null) {
        break missingId;
      }

      id = R.id.voucher_unlock_tv;
      TextView voucherUnlockTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherUnlockTv == null) {
        break missingId;
      }

      id = R.id.voucher_unlocking_cpi;
      CircularProgressIndicator voucherUnlockingCpi = ViewBindings.findChildViewById(rootView, id);
      if (voucherUnlockingCpi == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; arguments must follow the constructor's
      // parameter order, since adjacent parameters share types such as EditText and TextView and a
      // swap would still compile.
      return new ViewVoucherCodeBinding((ConstraintLayout) rootView, blockedVoucherGroup,
          viewVoucherBlocked, voucherBlockedIv, voucherBlockedTv, voucherCodeEt,
          voucherCodeExpandedEt, voucherCopyCodeTv, voucherUnlockTv, voucherUnlockingCpi);
    }
    // getResourceName supplies the full name for the message; for example, if view_voucher_blocked
    // and voucher_unlock_tv are both absent, id still holds view_voucher_blocked when the block is
    // left, so only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
