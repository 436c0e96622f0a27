/*
 * Binds the holder_alert_text layout: a LinearLayout root holding an alert message text view and
 * an exclamation-mark image. bind searches for those two children and reuses the root itself as
 * the container field, so container and getRoot refer to the same LinearLayout.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class HolderAlertTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertFreightMessage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView freightAlertExclamationMark;

  private HolderAlertTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertFreightMessage, @NonNull LinearLayout container,
      @NonNull ImageView freightAlertExclamationMark) {
    this.rootView = rootView;
    this.alertFreightMessage = alertFreightMessage;
    this.container = container;
    this.freightAlertExclamationMark = freightAlertExclamationMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_alert_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlertTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_freight_message;
      TextView alertFreightMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertFreightMessage == null) {
        break missingId;
      }

      // container is the cast root, not a lookup, so it can never be missing and adds no failure
      // case; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.freight_alert_exclamation_mark;
      ImageView freightAlertExclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (freightAlertExclamationMark == null) {
        break missingId;
      }

      return new HolderAlertTextBinding((LinearLayout) rootView, alertFreightMessage, container,
          freightAlertExclamationMark);
    }
    // id still holds whichever of the two searched IDs failed, with alert_freight_message checked
    // first; getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
