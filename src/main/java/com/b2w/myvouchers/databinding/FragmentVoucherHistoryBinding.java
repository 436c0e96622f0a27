/*
 * Wraps the inflated voucher history layout, a ConstraintLayout root holding a top handle bar
 * View, an EpoxyRecyclerView and a Toolbar, so callers get typed references without repeated
 * lookups. Both inflate overloads end in bind, which either returns a binding with every field set
 * or throws. The private constructor leaves the static factories as the only way to get an
 * instance.
 */
package com.b2w.myvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.myvouchers.R;

public final class FragmentVoucherHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topHandleBar;

  @NonNull
  public final EpoxyRecyclerView voucherHistoryErv;

  @NonNull
  public final Toolbar voucherHistoryTb;

  private FragmentVoucherHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topHandleBar, @NonNull EpoxyRecyclerView voucherHistoryErv,
      @NonNull Toolbar voucherHistoryTb) {
    this.rootView = rootView;
    this.topHandleBar = topHandleBar;
    this.voucherHistoryErv = voucherHistoryErv;
    this.voucherHistoryTb = voucherHistoryTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and the root's XML layout parameters are
    // not resolved against a container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attaching is
    // left to the explicit addView below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_voucher_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top_handle_bar;
      View topHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (topHandleBar == null) {
        break missingId;
      }

      id = R.id.voucher_history_erv;
      EpoxyRecyclerView voucherHistoryErv = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistoryErv == null) {
        break missingId;
      }

      id = R.id.voucher_history_tb;
      Toolbar voucherHistoryTb = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistoryTb == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVoucherHistoryBinding((ConstraintLayout) rootView, topHandleBar,
          voucherHistoryErv, voucherHistoryTb);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if top_handle_bar and voucher_history_tb are both absent, only top_handle_bar is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
