/*
 * Binds the holder_store_button layout, whose ConstraintLayout root is also exposed as
 * navigationButtonContainer. The root holds a location icon, a navigation Button and a divider
 * view. inflate builds the tree and calls bind, which finds the three children by id and throws
 * naming the first one absent.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class HolderStoreButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLocation;

  /**
   * This is the same object as the root returned by getRoot, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout navigationButtonContainer;

  @NonNull
  public final Button storeNavigationButton;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View vDividerLine;

  private HolderStoreButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLocation, @NonNull ConstraintLayout navigationButtonContainer,
      @NonNull Button storeNavigationButton, @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.navigationButtonContainer = navigationButtonContainer;
    this.storeNavigationButton = storeNavigationButton;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so that the root, not the parent, reaches bind, and then adds it
   * when attachToParent is true. A null parent in that case fails at addView.
   */
  @NonNull
  public static HolderStoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_store_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoreButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      // The root itself, taken by cast because findChildViewById searches only below the root.
      // Since this cast comes after the icon_location lookup, a missing icon is reported before a
      // root of the wrong class would throw ClassCastException.
      ConstraintLayout navigationButtonContainer = (ConstraintLayout) rootView;

      id = R.id.store_navigation_button;
      Button storeNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (storeNavigationButton == null) {
        break missingId;
      }

      id = R.id.v_divider_line;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      return new HolderStoreButtonBinding((ConstraintLayout) rootView, iconLocation,
          navigationButtonContainer, storeNavigationButton, vDividerLine);
    }
    // id holds the id of the step that broke out, for example v_divider_line when only the divider
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
