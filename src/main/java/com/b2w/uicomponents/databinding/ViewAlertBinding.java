/*
 * Wraps the view_alert layout. inflate builds the view tree, and bind checks for the info_icon and
 * message children in that order. It then returns an object holding those children and the root.
 * The root is stored twice, as rootView and as containerViewAlert, so both refer to one
 * ConstraintLayout.
 */
package com.b2w.uicomponents.databinding;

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

import com.b2w.uicomponents.R;

public final class ViewAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerViewAlert;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView message;

  private ViewAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerViewAlert, @NonNull ImageView infoIcon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.containerViewAlert = containerViewAlert;
    this.infoIcon = infoIcon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching the view. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    ConstraintLayout composeViewAlert = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in order and the first failure breaks out. If both children are missing, the
      // error therefore names info_icon, not message.
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ViewAlertBinding((ConstraintLayout) rootView, composeViewAlert, infoIcon, message);
    }
    // getResourceName gives the full package:type/name form of the failed ID for the message, such
    // as one ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
