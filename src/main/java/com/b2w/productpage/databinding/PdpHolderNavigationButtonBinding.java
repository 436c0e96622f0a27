/*
 * Binds the pdp_holder_navigation_button layout, holding its button text and two divider views.
 * The navigationButtonContainer field is the root view itself, not a separate child, so it and
 * getRoot return the same ConstraintLayout. inflate hands its root to bind, which searches the
 * other children by id and throws a NullPointerException naming the first one missing.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class PdpHolderNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDividerLine;

  /**
   * Same object as rootView. bind sets it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout navigationButtonContainer;

  @NonNull
  public final TextView navigationButtonText;

  @NonNull
  public final View vDividerLine;

  private PdpHolderNavigationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerLine, @NonNull ConstraintLayout navigationButtonContainer,
      @NonNull TextView navigationButtonText, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.bottomDividerLine = bottomDividerLine;
    this.navigationButtonContainer = navigationButtonContainer;
    this.navigationButtonText = navigationButtonText;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpHolderNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpHolderNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_holder_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpHolderNavigationButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order bottom_divider_line, navigation_button_text, v_divider_line. The
    // exception names the first of these that is absent.
    missingId: {
      id = R.id.bottom_divider_line;
      View bottomDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerLine == null) {
        break missingId;
      }

      // The container is taken from the root by a cast instead of an id lookup, so it adds no
      // missing-id case and id is left unchanged. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout navigationButtonContainer = (ConstraintLayout) rootView;

      id = R.id.navigation_button_text;
      TextView navigationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (navigationButtonText == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // The root and navigationButtonContainer receive the same view here.
      return new PdpHolderNavigationButtonBinding((ConstraintLayout) rootView, bottomDividerLine,
          navigationButtonContainer, navigationButtonText, vDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
