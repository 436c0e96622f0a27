/*
 * Wraps the view_badge_market layout, a ConstraintLayout root with a badge_text TextView and an
 * image ImageView. inflate creates the tree and delegates to bind. bind finds badge_text and then
 * image, and returns an object only when both are present.
 */
package com.b2w.uicomponents.databinding;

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

import com.b2w.uicomponents.R;

public final class ViewBadgeMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView image;

  /**
   * Private, so instances come only from bind after both lookups have passed.
   */
  private ViewBadgeMarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgeText,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here. addView requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_badge_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The first lookup. If both children are missing, the error names badge_text, because this
      // break fires before image is tried.
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // From here on, id names image, so a missing image is the one reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ViewBadgeMarketBinding((ConstraintLayout) rootView, badgeText, image);
    }
    // Reports the ID that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
