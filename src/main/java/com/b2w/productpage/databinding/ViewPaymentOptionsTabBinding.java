/*
 * Binds the view_payment_options_tab layout, a CardView root holding an icon, a name text and an
 * indicator view, and keeps them as public final fields. Inflation flows from either inflate
 * overload into bind, which requires all three children by id before calling the private
 * constructor.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ViewPaymentOptionsTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView, so the view under payment_option_icon must be that class or a
   * subclass; a plain ImageView there fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView paymentOptionIcon;

  @NonNull
  public final TextView paymentOptionName;

  @NonNull
  public final View tabIndicator;

  private ViewPaymentOptionsTabBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView paymentOptionIcon, @NonNull TextView paymentOptionName,
      @NonNull View tabIndicator) {
    this.rootView = rootView;
    this.paymentOptionIcon = paymentOptionIcon;
    this.paymentOptionName = paymentOptionName;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentOptionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentOptionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_options_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentOptionsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the missing view, which the code after the
    // block turns into the resource name for the exception message.
    missingId: {
      id = R.id.payment_option_icon;
      AppCompatImageView paymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.payment_option_name;
      TextView paymentOptionName = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionName == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new ViewPaymentOptionsTabBinding((CardView) rootView, paymentOptionIcon,
          paymentOptionName, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
