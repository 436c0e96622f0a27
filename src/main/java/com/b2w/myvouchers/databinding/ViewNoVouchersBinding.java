/*
 * Binds the view_no_vouchers layout, a ConstraintLayout root with one ImageView and one TextView,
 * to typed final fields. Both inflate overloads pass the root to bind, which finds both children
 * or throws with the first missing id, so a returned binding always has both fields set.
 */
package com.b2w.myvouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myvouchers.R;

public final class ViewNoVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noVouchersIv;

  @NonNull
  public final TextView noVouchersTv;

  private ViewNoVouchersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noVouchersIv,
      @NonNull TextView noVouchersTv) {
    this.rootView = rootView;
    this.noVouchersIv = noVouchersIv;
    this.noVouchersTv = noVouchersTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_no_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoVouchersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups search beneath the root, not the root itself.
      id = R.id.no_vouchers_iv;
      ImageView noVouchersIv = ViewBindings.findChildViewById(rootView, id);
      if (noVouchersIv == null) {
        break missingId;
      }

      id = R.id.no_vouchers_tv;
      TextView noVouchersTv = ViewBindings.findChildViewById(rootView, id);
      if (noVouchersTv == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewNoVouchersBinding((ConstraintLayout) rootView, noVouchersIv, noVouchersTv);
    }
    // The message carries the full resource name; if both children are absent, only no_vouchers_iv
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
