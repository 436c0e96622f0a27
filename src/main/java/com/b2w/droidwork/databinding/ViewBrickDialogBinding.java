/*
 * Wraps an inflated view_brick_dialog layout, whose root is a LinearLayout, with four TextViews
 * held in final fields. Both inflate overloads end in bind. bind resolves each child id in a fixed
 * order and creates the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ViewBrickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView dismiss;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ViewBrickDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle, @NonNull TextView dismiss) {
    this.rootView = rootView;
    this.agree = agree;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from parent without attaching. The separate
    // addView attaches only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_brick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrickDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.agree;
      // The order is agree, alert_message, alert_title, dismiss: if only alert_title and dismiss
      // are missing, the message names alert_title.
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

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

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewBrickDialogBinding((LinearLayout) rootView, agree, alertMessage, alertTitle,
          dismiss);
    }
    // Only a break leads here, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
