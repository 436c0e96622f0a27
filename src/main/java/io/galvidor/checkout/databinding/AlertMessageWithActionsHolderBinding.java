/*
 * Binds the alert_message_with_actions_holder layout: a FrameLayout root with a card, a message
 * text and two action texts. The inflate overloads delegate to bind. bind resolves the four
 * children one after another and throws a NullPointerException with the resource name of the first
 * one missing. Every field is set once by the private constructor, only after all lookups succeed.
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

public final class AlertMessageWithActionsHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertMessageAction1Tv;

  @NonNull
  public final TextView alertMessageAction2Tv;

  @NonNull
  public final CardView alertMessageCv;

  @NonNull
  public final TextView alertMessageTv;

  private AlertMessageWithActionsHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertMessageAction1Tv, @NonNull TextView alertMessageAction2Tv,
      @NonNull CardView alertMessageCv, @NonNull TextView alertMessageTv) {
    this.rootView = rootView;
    this.alertMessageAction1Tv = alertMessageAction1Tv;
    this.alertMessageAction2Tv = alertMessageAction2Tv;
    this.alertMessageCv = alertMessageCv;
    this.alertMessageTv = alertMessageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageWithActionsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageWithActionsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by addView below, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.alert_message_with_actions_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageWithActionsHolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each branch records its id before searching, so on break id names the view that was not
    // found. For example, a missing second action text reports alert_message_action_2_tv even
    // though the first action text was found.
    missingId: {
      id = R.id.alert_message_action_1_tv;
      TextView alertMessageAction1Tv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageAction1Tv == null) {
        break missingId;
      }

      id = R.id.alert_message_action_2_tv;
      TextView alertMessageAction2Tv = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageAction2Tv == null) {
        break missingId;
      }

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

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AlertMessageWithActionsHolderBinding((FrameLayout) rootView, alertMessageAction1Tv,
          alertMessageAction2Tv, alertMessageCv, alertMessageTv);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
