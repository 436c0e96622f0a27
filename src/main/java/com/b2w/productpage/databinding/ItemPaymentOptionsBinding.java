/*
 * Wraps the item_payment_options layout: a LinearLayout root holding one required TextView,
 * paymentDetails. inflate builds the tree, and bind finds that text view and throws when it is
 * absent, so every binding carries both views.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ItemPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paymentDetails;

  private ItemPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentDetails) {
    this.rootView = rootView;
    this.paymentDetails = paymentDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the layout's own view. It is added to
   * parent only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOptionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means payment_details was
    // not found.
    missingId: {
      id = R.id.payment_details;
      TextView paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ItemPaymentOptionsBinding((LinearLayout) rootView, paymentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
