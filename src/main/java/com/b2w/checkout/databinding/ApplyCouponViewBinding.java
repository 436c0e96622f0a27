/*
 * Holds typed references to the views of the apply_coupon_view layout: a button, a text field with
 * the input layout around it, and a separator, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind can also be called on a view tree that already exists. bind
 * looks up each child by id and either builds the holder or throws with the name of the first id
 * it could not find.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;
import com.b2w.uicomponents.basic.B2WButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ApplyCouponViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton btApplyCoupon;

  @NonNull
  public final EditText etCouponTextInput;

  @NonNull
  public final TextInputLayout etCouponTextInputLayout;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ApplyCouponViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton btApplyCoupon, @NonNull EditText etCouponTextInput,
      @NonNull TextInputLayout etCouponTextInputLayout, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btApplyCoupon = btApplyCoupon;
    this.etCouponTextInput = etCouponTextInput;
    this.etCouponTextInputLayout = etCouponTextInputLayout;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.apply_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyCouponViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the lookup that
    // failed, and the throw after the block reports that one.
    missingId: {
      id = R.id.bt_apply_coupon;
      B2WButton btApplyCoupon = rootView.findViewById(id);
      if (btApplyCoupon == null) {
        break missingId;
      }

      id = R.id.et_coupon_text_input;
      EditText etCouponTextInput = rootView.findViewById(id);
      if (etCouponTextInput == null) {
        break missingId;
      }

      id = R.id.et_coupon_text_input_layout;
      TextInputLayout etCouponTextInputLayout = rootView.findViewById(id);
      if (etCouponTextInputLayout == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ApplyCouponViewBinding((ConstraintLayout) rootView, btApplyCoupon, etCouponTextInput,
          etCouponTextInputLayout, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
