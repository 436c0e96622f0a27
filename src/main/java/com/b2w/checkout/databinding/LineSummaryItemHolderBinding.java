/*
 * Binds the line summary item layout: a root ConstraintLayout and three text views, for a name, a
 * value and a coupon action. inflate creates the view tree and then calls bind, which looks the
 * three up by ID in a fixed order and wraps them with the root. The binding keeps direct
 * references, so later code reads the fields instead of searching the tree again.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

public final class LineSummaryItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineSummaryApplyOrRemoveCoupon;

  @NonNull
  public final TextView lineSummaryName;

  @NonNull
  public final TextView lineSummaryValue;

  private LineSummaryItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lineSummaryApplyOrRemoveCoupon, @NonNull TextView lineSummaryName,
      @NonNull TextView lineSummaryValue) {
    this.rootView = rootView;
    this.lineSummaryApplyOrRemoveCoupon = lineSummaryApplyOrRemoveCoupon;
    this.lineSummaryName = lineSummaryName;
    this.lineSummaryValue = lineSummaryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is detached and must be added to a container by the
   * caller.
   */
  @NonNull
  public static LineSummaryItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSummaryItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.line_summary_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSummaryItemHolderBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its ID in "id".
    int id;
    // Lookups run in field order, and the first failing check breaks out. If the coupon view and
    // the name view were both absent, the message would name only the coupon view's ID.
    missingId: {
      id = R.id.line_summary_apply_or_remove_coupon;
      TextView lineSummaryApplyOrRemoveCoupon = rootView.findViewById(id);
      if (lineSummaryApplyOrRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.line_summary_name;
      TextView lineSummaryName = rootView.findViewById(id);
      if (lineSummaryName == null) {
        break missingId;
      }

      id = R.id.line_summary_value;
      TextView lineSummaryValue = rootView.findViewById(id);
      if (lineSummaryValue == null) {
        break missingId;
      }

      return new LineSummaryItemHolderBinding((ConstraintLayout) rootView,
          lineSummaryApplyOrRemoveCoupon, lineSummaryName, lineSummaryValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
