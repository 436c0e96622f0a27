/*
 * Binds the checkout_item_coupon layout, whose root is a CardView rather than a ConstraintLayout,
 * to typed references for the coupon header, the input field and its layout, a separator, the
 * apply button and a Group. bind looks up the six children in order and throws on the first one
 * that is absent, with an inline throw at each check instead of a shared exit. inflate builds the
 * tree and hands the root to bind, so a binding exists only when every child was found.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;
import io.galvidor.red.REDButton;
import io.galvidor.red.REDCheckedTextView;
import io.galvidor.red.REDTextInputEditText;
import io.galvidor.red.REDTextInputLayout;

public final class CheckoutItemCouponBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot returns a CardView and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final REDButton couponApply;

  /**
   * A Group is a constraint helper rather than visible content; it still must carry this id in the
   * layout, or bind fails.
   */
  @NonNull
  public final Group couponGroupExpanded;

  @NonNull
  public final REDCheckedTextView couponHeader;

  @NonNull
  public final View couponSeparator;

  @NonNull
  public final REDTextInputEditText couponTextInput;

  @NonNull
  public final REDTextInputLayout couponTextInputLayout;

  private CheckoutItemCouponBinding(@NonNull CardView rootView, @NonNull REDButton couponApply,
      @NonNull Group couponGroupExpanded, @NonNull REDCheckedTextView couponHeader,
      @NonNull View couponSeparator, @NonNull REDTextInputEditText couponTextInput,
      @NonNull REDTextInputLayout couponTextInputLayout) {
    this.rootView = rootView;
    this.couponApply = couponApply;
    this.couponGroupExpanded = couponGroupExpanded;
    this.couponHeader = couponHeader;
    this.couponSeparator = couponSeparator;
    this.couponTextInput = couponTextInput;
    this.couponTextInputLayout = couponTextInputLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.checkout_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutItemCouponBinding bind(@NonNull View rootView) {
    // Each failure throws in place instead of using a labeled block; id is reassigned before each
    // lookup, so every message names the id just searched.
    int id = R.id.coupon_apply;
    REDButton couponApply = ViewBindings.findChildViewById(rootView, id);
    if (couponApply == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.coupon_group_expanded;
    Group couponGroupExpanded = ViewBindings.findChildViewById(rootView, id);
    if (couponGroupExpanded == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.coupon_header;
    REDCheckedTextView couponHeader = ViewBindings.findChildViewById(rootView, id);
    if (couponHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.coupon_separator;
    View couponSeparator = ViewBindings.findChildViewById(rootView, id);
    if (couponSeparator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The input field and its layout are looked up by separate ids, coupon_text_input before
    // coupon_text_input_layout, so an absent field is reported first even when its layout is
    // absent too.
    id = R.id.coupon_text_input;
    REDTextInputEditText couponTextInput = ViewBindings.findChildViewById(rootView, id);
    if (couponTextInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.coupon_text_input_layout;
    REDTextInputLayout couponTextInputLayout = ViewBindings.findChildViewById(rootView, id);
    if (couponTextInputLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to CardView happens only after all six lookups pass; a root of another type then
    // fails with ClassCastException.
    return new CheckoutItemCouponBinding((CardView) rootView, couponApply, couponGroupExpanded,
        couponHeader, couponSeparator, couponTextInput, couponTextInputLayout);
  }
}
