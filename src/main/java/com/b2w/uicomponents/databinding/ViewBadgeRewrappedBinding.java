/*
 * Wraps the view_badge_rewrapped layout, a ConstraintLayout root holding one badge_text TextView.
 * Both inflate overloads end in bind. bind checks that the child exists before it builds the
 * object, so a returned binding always has a non-null badgeText alongside its root.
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

public final class ViewBadgeRewrappedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  /**
   * Private, so every instance passes through bind's check first.
   */
  private ViewBadgeRewrappedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBadgeRewrappedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeRewrappedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout params without adding the
    // view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_badge_rewrapped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeRewrappedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new ViewBadgeRewrappedBinding((ConstraintLayout) rootView, badgeText);
    }
    // id can only be R.id.badge_text here, so the message always names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
