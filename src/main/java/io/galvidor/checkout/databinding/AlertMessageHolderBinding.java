/*
 * Wraps the alert_message_holder layout, a FrameLayout holding a card and a text view, in a
 * binding with one final field per child. inflate creates the view tree, and bind checks both
 * children, throwing a NullPointerException with the missing id's name if either is absent.
 */
package io.galvidor.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.checkout.R;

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
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. A true attachToParent then adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_message_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The card is checked before the text, so if both are missing only the card's id is reported.
    missingId: {
      id = R.id.alert_message_cv;
      CardView alertMessageCv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageCv == null) {
        break missingId;
      }

      id = R.id.alert_message_tv;
      TextView alertMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTv == null) {
        break missingId;
      }

      return new AlertMessageHolderBinding((FrameLayout) rootView, alertMessageCv, alertMessageTv);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
