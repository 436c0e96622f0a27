/*
 * Binds the item_my_orders_alert_card layout: a ConstraintLayout root with an accept text, an info
 * icon and a message text. inflate builds the tree and bind resolves the three children in a fixed
 * order (accept_text, info_icon, message), throwing on the first one absent, so any binding it
 * returns holds all three views.
 */
package com.b2w.myorders.databinding;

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

import com.b2w.myorders.R;

public final class ItemMyOrdersAlertCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView message;

  private ItemMyOrdersAlertCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptText, @NonNull ImageView infoIcon, @NonNull TextView message) {
    this.rootView = rootView;
    this.acceptText = acceptText;
    this.infoIcon = infoIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrdersAlertCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrdersAlertCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the card root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_my_orders_alert_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrdersAlertCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.accept_text;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.info_icon;
      // Typed as ImageView; a view with this ID of an unrelated type fails the generic assignment
      // with ClassCastException.
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast happens last, after all three lookups have succeeded.
      return new ItemMyOrdersAlertCardBinding((ConstraintLayout) rootView, acceptText, infoIcon,
          message);
    }
    // Example: a card lacking only message reaches here with id equal to R.id.message, so the text
    // ends in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
