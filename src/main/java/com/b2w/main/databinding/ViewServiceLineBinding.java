/*
 * Wraps a two-text row inside a ConstraintLayout. inflate builds R.layout.view_service_line, and
 * bind finds the description and value TextViews and returns a holder whose fields never change.
 * bind throws if either TextView is missing.
 */
package com.b2w.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.main.R;

public final class ViewServiceLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceLineDescription;

  @NonNull
  public final TextView serviceLineValue;

  private ViewServiceLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceLineDescription, @NonNull TextView serviceLineValue) {
    this.rootView = rootView;
    this.serviceLineDescription = serviceLineDescription;
    this.serviceLineValue = serviceLineValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row's own root, which bind needs. Attaching
    // is done afterwards by addView, and parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_service_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceLineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.service_line_description;
      // Description is checked before value, so if both are missing the error names
      // service_line_description.
      TextView serviceLineDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceLineDescription == null) {
        break missingId;
      }

      id = R.id.service_line_value;
      TextView serviceLineValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceLineValue == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed, so a missing child is reported before
      // a non-ConstraintLayout root could throw ClassCastException.
      return new ViewServiceLineBinding((ConstraintLayout) rootView, serviceLineDescription,
          serviceLineValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
