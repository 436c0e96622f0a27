/*
 * Binds one line of a summary list: a ConstraintLayout holding three text views, a name, a value
 * and an apply-or-remove coupon label. inflate builds the view tree from the layout and hands it
 * to bind, which finds the three views by id in a fixed order and stores them in final fields. The
 * single-argument inflate neither attaches the view nor supplies a parent.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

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

  @NonNull
  public static LineSummaryItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSummaryItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated root itself. With
    // attachToParent true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.line_summary_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSummaryItemHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view, so only that one is reported.
    // For example, if line_summary_name were missing, id would hold R.id.line_summary_name when
    // the break fires, and the exception would name that resource even if the value view were also
    // absent.
    missingId: {
      id = R.id.line_summary_apply_or_remove_coupon;
      TextView lineSummaryApplyOrRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lineSummaryApplyOrRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.line_summary_name;
      TextView lineSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (lineSummaryName == null) {
        break missingId;
      }

      id = R.id.line_summary_value;
      TextView lineSummaryValue = ViewBindings.findChildViewById(rootView, id);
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
