/*
 * Binds the v3_holder_card_navigation_button layout, exposing its ConstraintLayout root plus an
 * ImageView and a TextView. Either inflate overload inflates the layout and calls bind. bind finds
 * both children by id and returns a binding only when both exist, so the public fields are never
 * null.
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

public final class V3HolderCardNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView navigationText;

  private V3HolderCardNavigationButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navigationIcon, @NonNull TextView navigationText) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.navigationText = navigationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V3HolderCardNavigationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V3HolderCardNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; parent just provides layout params, and the root is
    // added afterwards only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.v3_holder_card_navigation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V3HolderCardNavigationButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the error below, carrying
    // the id of the lookup that failed.
    missingId: {
      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_text;
      TextView navigationText = ViewBindings.findChildViewById(rootView, id);
      if (navigationText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new V3HolderCardNavigationButtonBinding((ConstraintLayout) rootView, navigationIcon,
          navigationText);
    }
    // If navigation_icon is present but navigation_text is not, id is R.id.navigation_text here
    // and the resource name of that id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
