/*
 * Binds the holder_see_more layout, whose root ConstraintLayout doubles as the see-more container
 * and holds one icon. bind casts the root and finds the icon by id. It fails with the icon's
 * resource name when the icon is absent.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.R;

public final class HolderSeeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, exposed under its layout id name.
   */
  @NonNull
  public final ConstraintLayout seeMoreContainer;

  @NonNull
  public final ImageView seeMoreIcon;

  private HolderSeeMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seeMoreContainer, @NonNull ImageView seeMoreIcon) {
    this.rootView = rootView;
    this.seeMoreContainer = seeMoreContainer;
    this.seeMoreIcon = seeMoreIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_see_more, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container comes from the root cast rather than a lookup, so only the icon can be
      // missing.
      ConstraintLayout seeMoreContainer = (ConstraintLayout) rootView;

      id = R.id.see_more_icon;
      ImageView seeMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreIcon == null) {
        break missingId;
      }

      return new HolderSeeMoreBinding((ConstraintLayout) rootView, seeMoreContainer, seeMoreIcon);
    }
    // Only see_more_icon can reach this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
