/*
 * Binds the item_optin_card layout for one opt-in row: a ConstraintLayout root holding a checkbox,
 * title, description and a guideline. bind first takes the root as cardOptin. It then finds
 * checkbox, description, guideline_notification and title in that order before building the
 * instance. Callers read these final fields directly.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.notification.R;

public final class ItemOptinCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardOptin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineNotification;

  @NonNull
  public final TextView title;

  private ItemOptinCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardOptin, @NonNull CheckBox checkbox,
      @NonNull TextView description, @NonNull Guideline guidelineNotification,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardOptin = cardOptin;
    this.checkbox = checkbox;
    this.description = description;
    this.guidelineNotification = guidelineNotification;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptinCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_optin_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptinCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists. id is still unassigned here, which
      // compiles only because no break precedes its first assignment.
      ConstraintLayout cardOptin = (ConstraintLayout) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_notification;
      Guideline guidelineNotification = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNotification == null) {
        break missingId;
      }

      id = R.id.title;
      // Both title and description are plain TextView, so any TextView subclass in the layout
      // satisfies these lookups.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOptinCardBinding((ConstraintLayout) rootView, cardOptin, checkbox, description,
          guidelineNotification, title);
    }
    // For example, with checkbox found but description missing, id holds R.id.description and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
