/*
 * Binds the holder_navigation_button layout, a ConstraintLayout root with top and bottom divider
 * lines and a text view. The inflate overloads create the tree and delegate to bind, which finds
 * three children by id and throws on the first one missing. navigationButtonContainer is the root
 * view itself, so it and getRoot return the same object.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class HolderNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerLine;

  /**
   * Not looked up by id: bind fills it with the root, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout navigationButtonContainer;

  @NonNull
  public final TextView navigationButtonText;

  @NonNull
  public final View topDividerLine;

  private HolderNavigationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerLine, @NonNull ConstraintLayout navigationButtonContainer,
      @NonNull TextView navigationButtonText, @NonNull View topDividerLine) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.navigationButtonContainer = navigationButtonContainer;
    this.navigationButtonText = navigationButtonText;
    this.topDividerLine = topDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout's root; a null parent is
    // allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.holder_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNavigationButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message names the first absent view; e.g. if
    // bottom_divider_line is found but navigation_button_text is not, id is
    // R.id.navigation_button_text at the break.
    int id;
    missingId: {
      id = R.id.bottom_divider_line;
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      // Taking the container from the root involves no search and cannot break out, but a root
      // that is not a ConstraintLayout throws a ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout navigationButtonContainer = (ConstraintLayout) rootView;

      id = R.id.navigation_button_text;
      TextView navigationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonText == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      return new HolderNavigationButtonBinding((ConstraintLayout) rootView, bottomDividerLine,
          navigationButtonContainer, navigationButtonText, topDividerLine);
    }
    // Converts the id left by the last lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
