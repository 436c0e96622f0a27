/*
 * Binds a small alert layout: a FrameLayout root wrapping a CardView and a TextView for the
 * message. inflate creates the layout and passes its root to bind, which finds the card first and
 * then the text, and throws for the first one that is absent. A successful call returns an
 * immutable holder whose fields are both non-null.
 */
package com.b2w.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.b2w.checkout.R;

/**
 * Both children and the root are final, so a binding always reflects the tree it was created from.
 */
public final class AlertMessageHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView alertMessageCv;

  @NonNull
  public final TextView alertMessageTv;

  private AlertMessageHolderBinding(@NonNull FrameLayout rootView,
      @NonNull CardView alertMessageCv, @NonNull TextView alertMessageTv) {
    this.rootView = rootView;
    this.alertMessageCv = alertMessageCv;
    this.alertMessageTv = alertMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself rather than the parent; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.alert_message_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the card is missing it is reported even when the text view is also absent, because the
    // lookups stop at the first failure.
    missingId: {
      id = R.id.alert_message_cv;
      CardView alertMessageCv = rootView.findViewById(id);
      if (alertMessageCv == null) {
        break missingId;
      }

      id = R.id.alert_message_tv;
      TextView alertMessageTv = rootView.findViewById(id);
      if (alertMessageTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new AlertMessageHolderBinding((FrameLayout) rootView, alertMessageCv, alertMessageTv);
    }
    // The numeric id becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
