/*
 * Binds the view_badge_super_cashback layout, a ConstraintLayout root holding a text view and an
 * image view, into a holder with one final field for each. The inflate overloads hand the new root
 * to bind, which finds badge_text first and then image. The holder is built only if both are
 * found; otherwise bind throws a NullPointerException carrying the resource name of the missing
 * id.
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

public final class ViewBadgeSuperCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView image;

  private ViewBadgeSuperCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull ImageView image) {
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
  public static ViewBadgeSuperCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBadgeSuperCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation rather than by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_badge_super_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBadgeSuperCashbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // If badge_text is missing, the image lookup never runs and the error names badge_text.
    missingId: {
      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails with
      // ClassCastException.
      return new ViewBadgeSuperCashbackBinding((ConstraintLayout) rootView, badgeText, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
