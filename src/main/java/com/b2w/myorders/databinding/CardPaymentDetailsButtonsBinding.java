/*
 * Binds the card_payment_details_buttons layout, whose root is a CardView, to its single
 * alternative buttons container. It follows the same path as the other bindings: inflate without
 * attaching, optionally add to the parent, then resolve the child by id in bind.
 */
package com.b2w.myorders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.myorders.R;

public final class CardPaymentDetailsButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout alternativeButtonsContainer;

  private CardPaymentDetailsButtonsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout alternativeButtonsContainer) {
    this.rootView = rootView;
    this.alternativeButtonsContainer = alternativeButtonsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_payment_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentDetailsButtonsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path below can name it. With only one lookup,
    // that id can only be alternative_buttons_container.
    int id;
    missingId: {
      id = R.id.alternative_buttons_container;
      LinearLayout alternativeButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (alternativeButtonsContainer == null) {
        break missingId;
      }

      // Both the CardView cast and the container lookup must succeed. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new CardPaymentDetailsButtonsBinding((CardView) rootView,
          alternativeButtonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
