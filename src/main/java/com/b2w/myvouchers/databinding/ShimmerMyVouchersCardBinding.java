/*
 * Binds the shimmer_my_vouchers_card layout, a CardView root holding two Guidelines and nine plain
 * View placeholders, to typed final fields. Both inflate overloads hand the inflated root to bind.
 * bind looks up the eleven children in a fixed order and either builds the binding with all of
 * them or throws, naming the first id it could not find. The fields are assigned once in the
 * private constructor, so after bind returns none of them is null for the binding's lifetime.
 */
package com.b2w.myvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myvouchers.R;

public final class ShimmerMyVouchersCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as Guideline, so the lookup result is cast on assignment in bind; a view of another type
   * under guideline_end or guideline_start throws ClassCastException there instead of producing a
   * binding.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This and the other placeholders are held only as View, so any view type under their ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View voucherBalanceShimmer;

  @NonNull
  public final View voucherCodeShimmer;

  @NonNull
  public final View voucherCopyCodeShimmer;

  @NonNull
  public final View voucherCreationDateShimmer;

  @NonNull
  public final View voucherDescriptionShimmer;

  @NonNull
  public final View voucherDivider;

  @NonNull
  public final View voucherExpirationDateShimmer;

  @NonNull
  public final View voucherNameShimmer;

  @NonNull
  public final View voucherValueShimmer;

  private ShimmerMyVouchersCardBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull View voucherBalanceShimmer, @NonNull View voucherCodeShimmer,
      @NonNull View voucherCopyCodeShimmer, @NonNull View voucherCreationDateShimmer,
      @NonNull View voucherDescriptionShimmer, @NonNull View voucherDivider,
      @NonNull View voucherExpirationDateShimmer, @NonNull View voucherNameShimmer,
      @NonNull View voucherValueShimmer) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.voucherBalanceShimmer = voucherBalanceShimmer;
    this.voucherCodeShimmer = voucherCodeShimmer;
    this.voucherCopyCodeShimmer = voucherCopyCodeShimmer;
    this.voucherCreationDateShimmer = voucherCreationDateShimmer;
    this.voucherDescriptionShimmer = voucherDescriptionShimmer;
    this.voucherDivider = voucherDivider;
    this.voucherExpirationDateShimmer = voucherExpirationDateShimmer;
    this.voucherNameShimmer = voucherNameShimmer;
    this.voucherValueShimmer = voucherValueShimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMyVouchersCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMyVouchersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below, never by the inflater; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shimmer_my_vouchers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMyVouchersCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath the root, not the root itself, and run in this fixed order.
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

      id = R.id.voucher_balance_shimmer;
      View voucherBalanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalanceShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_code_shimmer;
      View voucherCodeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_copy_code_shimmer;
      View voucherCopyCodeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherCopyCodeShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_creation_date_shimmer;
      View voucherCreationDateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherCreationDateShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_description_shimmer;
      View voucherDescriptionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_divider;
      View voucherDivider = ViewBindings.findChildViewById(rootView, id);
      if (voucherDivider == null) {
        break missingId;
      }

      id = R.id.voucher_expiration_date_shimmer;
      View voucherExpirationDateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherExpirationDateShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_name_shimmer;
      View voucherNameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherNameShimmer == null) {
        break missingId;
      }

      id = R.id.voucher_value_shimmer;
      View voucherValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (voucherValueShimmer == null) {
        break missingId;
      }

      // The cast expects a CardView root; the argument order must match the constructor's
      // parameter order, because several adjacent parameters share the type View and a swap would
      // still compile.
      return new ShimmerMyVouchersCardBinding((CardView) rootView, guidelineEnd, guidelineStart,
          voucherBalanceShimmer, voucherCodeShimmer, voucherCopyCodeShimmer,
          voucherCreationDateShimmer, voucherDescriptionShimmer, voucherDivider,
          voucherExpirationDateShimmer, voucherNameShimmer, voucherValueShimmer);
    }
    // The message uses the full resource name; for example, if voucher_code_shimmer and
    // voucher_name_shimmer are both absent, id still holds voucher_code_shimmer when the block is
    // left, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
