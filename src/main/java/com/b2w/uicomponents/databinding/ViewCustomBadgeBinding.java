/*
 * Binds the view_custom_badge layout. inflate builds the view tree from the layout resource and
 * passes its root to bind, which finds the badge_text child and keeps both in final fields, so
 * callers reach the TextView without repeated lookups.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b2w.uicomponents.R;

public final class ViewCustomBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeText;

  private ViewCustomBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the view
    // is attached explicitly below when requested, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_custom_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomBadgeBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    TextView badgeText = rootView.findViewById(R.id.badge_text);
    if (badgeText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.badge_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a FrameLayout; binding any other view type throws
    // ClassCastException.
    return new ViewCustomBadgeBinding((FrameLayout) rootView, badgeText);
  }
}
