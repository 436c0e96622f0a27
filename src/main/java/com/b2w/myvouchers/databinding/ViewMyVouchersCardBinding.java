/*
 * Binds the view_my_vouchers_card layout to typed fields: two Guidelines, a ConstraintLayout
 * Group, seven TextViews, a VoucherCodeView, an ImageView and three plain Views under a custom
 * card view root. Both inflate overloads pass the inflated root to bind. bind resolves the fifteen
 * children in a fixed order, stopping at the first one not found and throwing with its resource
 * name. Only when all are found does it call the private constructor, so a returned binding never
 * has a null field. The fields are final and set once, so the same view objects are referenced for
 * the binding's lifetime.
 */
package com.b2w.myvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myvouchers.R;
import com.b2w.uicomponents.basic.B2WCardView;

import io.galvidor.myvouchers.myvouchers.ui.VoucherCodeView;

public final class ViewMyVouchersCardBinding implements ViewBinding {
  @NonNull
  private final B2WCardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references in the
   * layout, rather than to the Group alone.
   */
  @NonNull
  public final Group seeHistoryGroup;

  @NonNull
  public final TextView voucherBalanceTv;

  /**
   * Typed as the custom VoucherCodeView, so bind's assignment casts the looked-up view, and a
   * plain view under voucher_code_view throws ClassCastException there.
   */
  @NonNull
  public final VoucherCodeView voucherCodeView;

  @NonNull
  public final TextView voucherCreationDateTv;

  @NonNull
  public final TextView voucherDescriptionTv;

  @NonNull
  public final View voucherDivider;

  @NonNull
  public final TextView voucherExpirationDateTv;

  /**
   * This and voucherHistoryMarginTop are held only as View, so any view type under their ids
   * passes the lookup.
   */
  @NonNull
  public final View voucherHistory;

  @NonNull
  public final View voucherHistoryMarginTop;

  @NonNull
  public final TextView voucherNameTv;

  @NonNull
  public final ImageView voucherSeeHistoryChevronIv;

  @NonNull
  public final TextView voucherSeeHistoryTv;

  @NonNull
  public final TextView voucherValueTv;

  private ViewMyVouchersCardBinding(@NonNull B2WCardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group seeHistoryGroup,
      @NonNull TextView voucherBalanceTv, @NonNull VoucherCodeView voucherCodeView,
      @NonNull TextView voucherCreationDateTv, @NonNull TextView voucherDescriptionTv,
      @NonNull View voucherDivider, @NonNull TextView voucherExpirationDateTv,
      @NonNull View voucherHistory, @NonNull View voucherHistoryMarginTop,
      @NonNull TextView voucherNameTv, @NonNull ImageView voucherSeeHistoryChevronIv,
      @NonNull TextView voucherSeeHistoryTv, @NonNull TextView voucherValueTv) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.seeHistoryGroup = seeHistoryGroup;
    this.voucherBalanceTv = voucherBalanceTv;
    this.voucherCodeView = voucherCodeView;
    this.voucherCreationDateTv = voucherCreationDateTv;
    this.voucherDescriptionTv = voucherDescriptionTv;
    this.voucherDivider = voucherDivider;
    this.voucherExpirationDateTv = voucherExpirationDateTv;
    this.voucherHistory = voucherHistory;
    this.voucherHistoryMarginTop = voucherHistoryMarginTop;
    this.voucherNameTv = voucherNameTv;
    this.voucherSeeHistoryChevronIv = voucherSeeHistoryChevronIv;
    this.voucherSeeHistoryTv = voucherSeeHistoryTv;
    this.voucherValueTv = voucherValueTv;
  }

  @Override
  @NonNull
  public B2WCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyVouchersCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyVouchersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does it only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_my_vouchers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyVouchersCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath the root, not the root itself, and run in this order until one
      // returns null.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.see_history_group;
      Group seeHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (seeHistoryGroup == null) {
        break missingId;
      }

      id = R.id.voucher_balance_tv;
      TextView voucherBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceTv == null) {
        break missingId;
      }

      // Assigning the result casts it to VoucherCodeView, so a wrong view type fails here with
      // ClassCastException rather than with the missing-view exception.
      id = R.id.voucher_code_view;
      VoucherCodeView voucherCodeView = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeView == null) {
        break missingId;
      }

      id = R.id.voucher_creation_date_tv;
      TextView voucherCreationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherCreationDateTv == null) {
        break missingId;
      }

      id = R.id.voucher_description_tv;
      TextView voucherDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionTv == null) {
        break missingId;
      }

      id = R.id.voucher_divider;
      View voucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (voucherDivider == null) {
        break missingId;
      }

      id = R.id.voucher_expiration_date_tv;
      TextView voucherExpirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpirationDateTv == null) {
        break missingId;
      }

      id = R.id.voucher_history;
      View voucherHistory = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistory == null) {
        break missingId;
      }

      id = R.id.voucher_history_margin_top;
      View voucherHistoryMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (voucherHistoryMarginTop == null) {
        break missingId;
      }

      id = R.id.voucher_name_tv;
      TextView voucherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameTv == null) {
        break missingId;
      }

      id = R.id.voucher_see_history_chevron_iv;
      ImageView voucherSeeHistoryChevronIv = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeeHistoryChevronIv == null) {
        break missingId;
      }

      id = R.id.voucher_see_history_tv;
      TextView voucherSeeHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherSeeHistoryTv == null) {
        break missingId;
      }

      id = R.id.voucher_value_tv;
      TextView voucherValueTv = ViewBindings.findChildViewById(rootView, id);
      if (voucherValueTv == null) {
        break missingId;
      }

      // The cast expects the custom card view as the layout root; the arguments must follow the
      // constructor's parameter order, since many adjacent parameters share the type TextView and
      // a swap would still compile.
      return new ViewMyVouchersCardBinding((B2WCardView) rootView, guidelineEnd, guidelineStart,
          seeHistoryGroup, voucherBalanceTv, voucherCodeView, voucherCreationDateTv,
          voucherDescriptionTv, voucherDivider, voucherExpirationDateTv, voucherHistory,
          voucherHistoryMarginTop, voucherNameTv, voucherSeeHistoryChevronIv, voucherSeeHistoryTv,
          voucherValueTv);
    }
    // getResourceName gives the full name for the message; for example, if see_history_group and
    // voucher_value_tv are both absent, id still holds see_history_group when the block is left,
    // so only that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
