/*
 * Exposes the holder_card_payment_option layout as a ConstraintLayout root with one ImageView and
 * three TextViews in final public fields. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child in a fixed order and either creates
 * the binding or throws a NullPointerException with the resource name of the first missing id.
 * getRoot returns the same root view passed to bind.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class HolderCardPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creditCardIcon;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final TextView creditCardPaymentDiscount;

  @NonNull
  public final TextView creditCardPaymentWithoutDiscount;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups succeed.
   */
  private HolderCardPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView creditCardIcon, @NonNull TextView creditCardName,
      @NonNull TextView creditCardPaymentDiscount,
      @NonNull TextView creditCardPaymentWithoutDiscount) {
    this.rootView = rootView;
    this.creditCardIcon = creditCardIcon;
    this.creditCardName = creditCardName;
    this.creditCardPaymentDiscount = creditCardPaymentDiscount;
    this.creditCardPaymentWithoutDiscount = creditCardPaymentWithoutDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCardPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCardPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so this returns the layout root, which bind searches. Attaching
    // is done by hand afterwards, and only works if parent is non-null.
    View root = inflater.inflate(R.layout.holder_card_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCardPaymentOptionBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // A break from any null lookup leaves the block and skips the return, landing on the error
    // path.
    missingId: {
      id = R.id.credit_card_icon;
      ImageView creditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditCardIcon == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      // The TextView type is applied by the assignment, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      TextView creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.credit_card_payment_discount;
      TextView creditCardPaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPaymentDiscount == null) {
        break missingId;
      }

      id = R.id.credit_card_payment_without_discount;
      TextView creditCardPaymentWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPaymentWithoutDiscount == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout or this cast throws.
      return new HolderCardPaymentOptionBinding((ConstraintLayout) rootView, creditCardIcon,
          creditCardName, creditCardPaymentDiscount, creditCardPaymentWithoutDiscount);
    }
    // id names the first failure. If credit_card_icon and credit_card_name exist but
    // credit_card_payment_discount does not, that id is reported and
    // credit_card_payment_without_discount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
