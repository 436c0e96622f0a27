/*
 * Binds a badge layout whose LinearLayout root holds an icon ImageView and a label TextView. The
 * inflate overloads build the view and pass it to bind, which finds both children by id in a fixed
 * order and returns a binding that holds those same view instances.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;

public final class ReviewBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ReviewBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBadgeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup. For example,
    // if the icon is found but the label is not, the error names the label id in the form
    // package:id/label.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Only reached when both lookups succeed. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ReviewBadgeBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
