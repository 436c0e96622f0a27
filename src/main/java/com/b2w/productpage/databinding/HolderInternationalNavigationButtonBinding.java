/*
 * Binds the navigation button layout: a ConstraintLayout root with a divider view, an icon and a
 * text view. bind looks those three up by id in order and throws naming the first missing one.
 * navigationButtonContainer is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.b2w.productpage.databinding;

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

import com.b2w.productpage.R;

public final class HolderInternationalNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id binds here with no narrower type
   * check.
   */
  @NonNull
  public final View bottomDividerLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout navigationButtonContainer;

  @NonNull
  public final TextView navigationButtonText;

  private HolderInternationalNavigationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerLine, @NonNull ImageView icon,
      @NonNull ConstraintLayout navigationButtonContainer,
      @NonNull TextView navigationButtonText) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.icon = icon;
    this.navigationButtonContainer = navigationButtonContainer;
    this.navigationButtonText = navigationButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInternationalNavigationButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInternationalNavigationButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without adding the view. The addView
    // below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_international_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInternationalNavigationButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing view's id, which the
    // exception below turns into a name. For example, a layout without icon fails with icon named,
    // even though the divider was found.
    missingId: {
      id = R.id.bottom_divider_line;
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The child lookup helper does not match the root itself, so the container, being the root,
      // comes from a cast and id is not reassigned.
      ConstraintLayout navigationButtonContainer = (ConstraintLayout) rootView;

      id = R.id.navigation_button_text;
      TextView navigationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonText == null) {
        break missingId;
      }

      return new HolderInternationalNavigationButtonBinding((ConstraintLayout) rootView,
          bottomDividerLine, icon, navigationButtonContainer, navigationButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
