/*
 * Binds the holder_navigation_synopsis_button layout, whose ConstraintLayout root also serves as
 * the navigation button container and holds a Button and a divider View. bind searches below the
 * root for the button and then the divider, throwing with the name of the first absent id. The
 * container needs no lookup because it is the root itself.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderNavigationSynopsisButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button navigationButton;

  @NonNull
  public final ConstraintLayout navigationButtonContainer;

  @NonNull
  public final View vDividerLine;

  private HolderNavigationSynopsisButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button navigationButton,
      @NonNull ConstraintLayout navigationButtonContainer, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.navigationButton = navigationButton;
    this.navigationButtonContainer = navigationButtonContainer;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNavigationSynopsisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNavigationSynopsisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is deferred to the explicit addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_navigation_synopsis_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNavigationSynopsisButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block is left by break only after id has been set to the failing lookup, so the error
    // names the right view; the button is checked before the divider.
    missingId: {
      id = R.id.navigation_button;
      Button navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched for.
      // findChildViewById only looks below rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the divider lookup.
      ConstraintLayout navigationButtonContainer = (ConstraintLayout) rootView;

      id = R.id.v_divider_line;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // rootView and navigationButtonContainer refer to the same object, so getRoot() and the
      // container field return one view.
      return new HolderNavigationSynopsisButtonBinding((ConstraintLayout) rootView, navigationButton, navigationButtonContainer, vDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
