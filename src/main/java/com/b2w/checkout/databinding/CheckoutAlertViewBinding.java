package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

/**
 * Holds typed references to the checkout_alert_view layout: a title text view and the
 * ConstraintLayout root, which is exposed a second time as layoutCheckoutAlertView. The inflate
 * overloads end in bind, which casts the root, looks up the title by id, and throws with the
 * title's resource name if it is absent.
 */
public final class CheckoutAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout layoutCheckoutAlertView;

  @NonNull
  public final TextView titleCheckoutAlertView;

  private CheckoutAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCheckoutAlertView,
      @NonNull TextView titleCheckoutAlertView) {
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
    // Inflates with no parent and leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, happens through addView below, which needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.checkout_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAlertViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned, so a non-ConstraintLayout root throws
      // ClassCastException before the title lookup. The only break follows the assignment of id.
      ConstraintLayout layoutCheckoutAlertView = (ConstraintLayout) rootView;

      id = R.id.title_checkout_alert_view;
      TextView titleCheckoutAlertView = rootView.findViewById(id);
      if (titleCheckoutAlertView == null) {
        break missingId;
      }

      return new CheckoutAlertViewBinding((ConstraintLayout) rootView, layoutCheckoutAlertView,
          titleCheckoutAlertView);
    }
    // Reached only when the title is missing, so the message always names
    // title_checkout_alert_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
