/*
 * Binds the view_badge_used layout, whose only required child is the badge_text view under a
 * ConstraintLayout root. With a single lookup, bind checks for null inline instead of using a
 * labeled block, and either throws with the id's resource name or returns the holder.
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

public final class ViewBadgeUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  private ViewBadgeUsedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView is called afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_badge_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeUsedBinding bind(@NonNull View rootView) {
    // Only badge_text is required, so this is the only lookup that can make binding fail.
    int id = R.id.badge_text;
    TextView badgeText = ViewBindings.findChildViewById(rootView, id);
    if (badgeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a ConstraintLayout.
    return new ViewBadgeUsedBinding((ConstraintLayout) rootView, badgeText);
  }
}
