/*
 * Wraps an inflated permission_required_view layout, whose root is a RelativeLayout, and exposes
 * its Button, ImageView and TextView as final fields. Both inflate overloads end in bind. bind
 * finds the three children by id in order and returns a binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class PermissionRequiredViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button permissionRequiredButton;

  @NonNull
  public final ImageView permissionRequiredIcon;

  @NonNull
  public final TextView permissionRequiredText;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private PermissionRequiredViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button permissionRequiredButton, @NonNull ImageView permissionRequiredIcon,
      @NonNull TextView permissionRequiredText) {
    this.rootView = rootView;
    this.permissionRequiredButton = permissionRequiredButton;
    this.permissionRequiredIcon = permissionRequiredIcon;
    this.permissionRequiredText = permissionRequiredText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequiredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params without attaching.
    // addView below does the attaching when asked, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.permission_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequiredViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.permission_required_button;
      // Lookup order is button, icon, text; with the icon and text both missing, the message names
      // the icon id.
      Button permissionRequiredButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredButton == null) {
        break missingId;
      }

      id = R.id.permission_required_icon;
      ImageView permissionRequiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredIcon == null) {
        break missingId;
      }

      id = R.id.permission_required_text;
      TextView permissionRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequiredText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new PermissionRequiredViewBinding((RelativeLayout) rootView, permissionRequiredButton,
          permissionRequiredIcon, permissionRequiredText);
    }
    // Only a break reaches this line, so id is the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
