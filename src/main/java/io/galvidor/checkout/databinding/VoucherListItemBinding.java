/*
 * Binds a voucher_list_item row under a LinearLayout root, exposing six child views of mixed
 * types. The inflate overloads inflate the layout and pass its root to bind, and bind may also
 * take a root inflated elsewhere. bind resolves the six ids in order, stops at the first one it
 * cannot find and throws with its resource name. A returned binding therefore never holds a null
 * field, and every field is final after construction.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WButton;

import io.galvidor.checkout.R;

public final class VoucherListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final B2WButton btRemoveVoucher;

  @NonNull
  public final ConstraintLayout cvAddVoucher;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final AppCompatTextView voucherBalance;

  @NonNull
  public final AppCompatTextView voucherCode;

  @NonNull
  public final AppCompatTextView voucherPrice;

  private VoucherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull B2WButton btRemoveVoucher, @NonNull ConstraintLayout cvAddVoucher,
      @NonNull View viewSeparator, @NonNull AppCompatTextView voucherBalance,
      @NonNull AppCompatTextView voucherCode, @NonNull AppCompatTextView voucherPrice) {
    this.rootView = rootView;
    this.btRemoveVoucher = btRemoveVoucher;
    this.cvAddVoucher = cvAddVoucher;
    this.viewSeparator = viewSeparator;
    this.voucherBalance = voucherBalance;
    this.voucherCode = voucherCode;
    this.voucherPrice = voucherPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens in the addView below, so the
    // returned view is the row's own root.
    View root = inflater.inflate(R.layout.voucher_list_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is reassigned before each lookup so the break leaves it on the failing one. For example,
    // a row lacking view_separator throws for R.id.view_separator, and its three text views are
    // never searched.
    missingId: {
      id = R.id.bt_remove_voucher;
      // The lookup's result is cast to the declared button class, so a view with this id of
      // another class fails with ClassCastException rather than being treated as missing.
      B2WButton btRemoveVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveVoucher == null) {
        break missingId;
      }

      id = R.id.cv_add_voucher;
      ConstraintLayout cvAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvAddVoucher == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.voucher_balance;
      AppCompatTextView voucherBalance = ViewBindings.findChildViewById(rootView, id);
      if (voucherBalance == null) {
        break missingId;
      }

      id = R.id.voucher_code;
      AppCompatTextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.voucher_price;
      AppCompatTextView voucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (voucherPrice == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root must be a LinearLayout for the cast.
      return new VoucherListItemBinding((LinearLayout) rootView, btRemoveVoucher, cvAddVoucher,
          viewSeparator, voucherBalance, voucherCode, voucherPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
