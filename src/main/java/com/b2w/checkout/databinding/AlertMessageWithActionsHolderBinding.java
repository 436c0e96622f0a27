/*
 * Binds an alert layout with actions: a FrameLayout root holding a CardView, a message TextView
 * and two action TextViews. Both inflate overloads create the layout and delegate to bind, which
 * resolves action 1, action 2, the card and the message in that order. bind returns a holder with
 * all four views or throws on the first missing id. The result gives typed access to the message
 * and its two actions within one view tree.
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
 * Final fields fixed by the private constructor; instances come only from bind.
 */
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

  /**
   * Arguments follow the order of bind's lookups; no null checks happen here, because bind has
   * already made them.
   */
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
    // Detached inflation with no parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageWithActionsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.alert_message_with_actions_holder, parent, false);
    // This branch calls addView on parent without a check, so attaching requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageWithActionsHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break exits with id set to the first missing view in lookup order, and the method then
    // throws instead of constructing.
    missingId: {
      id = R.id.alert_message_action_1_tv;
      TextView alertMessageAction1Tv = rootView.findViewById(id);
      if (alertMessageAction1Tv == null) {
        break missingId;
      }

      id = R.id.alert_message_action_2_tv;
      TextView alertMessageAction2Tv = rootView.findViewById(id);
      if (alertMessageAction2Tv == null) {
        break missingId;
      }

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

      // Requires the root to be a FrameLayout; another type throws ClassCastException at this
      // cast.
      return new AlertMessageWithActionsHolderBinding((FrameLayout) rootView,
          alertMessageAction1Tv, alertMessageAction2Tv, alertMessageCv, alertMessageTv);
    }
    // Resolves the id's resource name so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
