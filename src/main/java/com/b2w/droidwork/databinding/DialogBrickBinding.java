/*
 * Gives typed access to the four TextViews of the dialog_brick layout under a LinearLayout root:
 * two for title and message, and two used as buttons. Both inflate overloads end in bind, which
 * checks the views in a fixed order and either returns a fully populated instance or throws.
 * Fields are final and set only by the private constructor, so a binding always refers to a single
 * view tree.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class DialogBrickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  /**
   * Declared as TextView, not Button, so callers attach click handling to it as a plain view.
   */
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView updateButton;

  private DialogBrickBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull TextView alertTitle, @NonNull TextView dismissButton,
      @NonNull TextView updateButton) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.dismissButton = dismissButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens below through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so it can be reported below.
    int id;
    // Checked in the order alert_message, alert_title, dismiss_button, update_button; the first
    // missing one is the one named in the exception.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      TextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogBrickBinding((LinearLayout) rootView, alertMessage, alertTitle, dismissButton,
          updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
