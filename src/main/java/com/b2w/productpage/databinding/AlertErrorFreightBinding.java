/*
 * Binds the freight error alert layout: a card root holding a constraint layout, a message text
 * and an exclamation-mark image. inflate builds the view tree and hands it to bind, which resolves
 * the three children by ID in order and throws on the first one missing. The card root is exposed
 * twice, privately through getRoot and publicly as container, and both refer to the same object.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class AlertErrorFreightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertFreightMessage;

  /**
   * Same instance as rootView; it is taken from the root cast in bind, not looked up by ID.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ConstraintLayout cvFreightErrorMessage;

  @NonNull
  public final ImageView freightAlertExclamationMark;

  private AlertErrorFreightBinding(@NonNull CardView rootView,
      @NonNull TextView alertFreightMessage, @NonNull CardView container,
      @NonNull ConstraintLayout cvFreightErrorMessage,
      @NonNull ImageView freightAlertExclamationMark) {
    this.rootView = rootView;
    this.alertFreightMessage = alertFreightMessage;
    this.container = container;
    this.cvFreightErrorMessage = cvFreightErrorMessage;
    this.freightAlertExclamationMark = freightAlertExclamationMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertErrorFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertErrorFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_error_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertErrorFreightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_freight_message;
      TextView alertFreightMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertFreightMessage == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup or null check and can never lead to
      // the missing-ID path; a root of another type makes this cast throw ClassCastException
      // instead.
      CardView container = (CardView) rootView;

      id = R.id.cv_freight_error_message;
      ConstraintLayout cvFreightErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvFreightErrorMessage == null) {
        break missingId;
      }

      id = R.id.freight_alert_exclamation_mark;
      ImageView freightAlertExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (freightAlertExclamationMark == null) {
        break missingId;
      }

      return new AlertErrorFreightBinding((CardView) rootView, alertFreightMessage, container,
          cvFreightErrorMessage, freightAlertExclamationMark);
    }
    // id still holds whichever of the three lookups failed, e.g. cv_freight_error_message when
    // only the message text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
