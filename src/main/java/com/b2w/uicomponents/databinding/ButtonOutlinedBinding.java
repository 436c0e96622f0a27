/*
 * Binds the button_outlined layout, which has the same structure as the contained button: a
 * ConstraintLayout root with a Group, two icons, a loading ProgressBar and a title. Inflation
 * hands the tree to bind, which resolves the children in order and reuses the root as
 * containerBuyButton. If a child is absent, bind throws and names the first one missing.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class ButtonOutlinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group buttonContainerGroup;

  /**
   * Not a child view; bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerBuyButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  private ButtonOutlinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonContainerGroup, @NonNull ConstraintLayout containerBuyButton,
      @NonNull ImageView leftIcon, @NonNull ProgressBar loading, @NonNull ImageView rightIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainerGroup = buttonContainerGroup;
    this.containerBuyButton = containerBuyButton;
    this.leftIcon = leftIcon;
    this.loading = loading;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflation; the explicit addView does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.button_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonOutlinedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id set to the view just searched; reaching the return inside the block
    // means all five children exist.
    missingId: {
      id = R.id.button_container_group;
      Group buttonContainerGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerGroup == null) {
        break missingId;
      }

      // Runs after button_container_group is found but before the other lookups, so a root of
      // another type fails here with ClassCastException.
      ConstraintLayout containerBuyButton = (ConstraintLayout) rootView;

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      // Assigned as ProgressBar, so a view with this id of another type fails with
      // ClassCastException instead of the missing-view error.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ButtonOutlinedBinding((ConstraintLayout) rootView, buttonContainerGroup,
          containerBuyButton, leftIcon, loading, rightIcon, title);
    }
    // For example, with right_icon missing, id holds R.id.right_icon and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
