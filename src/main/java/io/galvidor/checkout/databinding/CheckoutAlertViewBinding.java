/*
 * Binds the checkout_alert_view layout, where the root also serves as layoutCheckoutAlertView and
 * the title is the only required child, so bind needs just one lookup and one failure check.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

public final class CheckoutAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; both names lead to the root layout.
   */
  @NonNull
  public final ConstraintLayout layoutCheckoutAlertView;

  @NonNull
  public final TextView titleCheckoutAlertView;

  private CheckoutAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCheckoutAlertView, @NonNull TextView titleCheckoutAlertView) {
    this.rootView = rootView;
    this.layoutCheckoutAlertView = layoutCheckoutAlertView;
    this.titleCheckoutAlertView = titleCheckoutAlertView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens here; if attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.checkout_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAlertViewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of another type fails with ClassCastException
    // even when the title exists.
    ConstraintLayout layoutCheckoutAlertView = (ConstraintLayout) rootView;

    int id = R.id.title_checkout_alert_view;
    TextView titleCheckoutAlertView = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup there is no labeled block; the throw sits inline and names
    // title_checkout_alert_view by its qualified resource name.
    if (titleCheckoutAlertView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CheckoutAlertViewBinding((ConstraintLayout) rootView, layoutCheckoutAlertView,
        titleCheckoutAlertView);
  }
}
