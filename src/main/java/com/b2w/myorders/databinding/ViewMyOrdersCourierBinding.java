/*
 * Binds the view_my_orders_courier layout to typed fields: a name text, a photo in a
 * RoundedImageView, a vehicle icon, a motorized text and a ConstraintLayout Group. inflate turns
 * the layout resource into a view tree and delegates to bind. bind finds each child by id under
 * the root and builds the instance only when all five are present. Callers change the view through
 * the public fields, and getRoot gives the tree to place on screen.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.myorders.R;

public final class ViewMyOrdersCourierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView motorized;

  /**
   * A Group is a ConstraintLayout helper that draws nothing itself. Setting its visibility changes
   * the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group motorizedGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final ImageView vehicleIcon;

  private ViewMyOrdersCourierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView motorized, @NonNull Group motorizedGroup, @NonNull TextView name,
      @NonNull RoundedImageView photo, @NonNull ImageView vehicleIcon) {
    this.rootView = rootView;
    this.motorized = motorized;
    this.motorizedGroup = motorizedGroup;
    this.name = name;
    this.photo = photo;
    this.vehicleIcon = vehicleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyOrdersCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyOrdersCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the inflated root, while
    // its layout parameters still come from parent.
    View root = inflater.inflate(R.layout.view_my_orders_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyOrdersCourierBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // For example, if the layout has motorized but lacks motorized_group, the second check
      // breaks out with id set to R.id.motorized_group. The exception text then ends with that
      // id's resource name.
      id = R.id.motorized;
      TextView motorized = ViewBindings.findChildViewById(rootView, id);
      if (motorized == null) {
        break missingId;
      }

      id = R.id.motorized_group;
      Group motorizedGroup = ViewBindings.findChildViewById(rootView, id);
      if (motorizedGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      return new ViewMyOrdersCourierBinding((ConstraintLayout) rootView, motorized, motorizedGroup,
          name, photo, vehicleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
