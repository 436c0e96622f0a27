/*
 * Wraps an inflated view_error_placeholder layout with a FrameLayout root, and exposes two
 * TextViews and a Button as final fields. Both inflate overloads end in bind. bind looks up the
 * three children by id in order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.b2w.droidwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.R;

public final class ViewErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorPlaceholderDisclaimer;

  @NonNull
  public final TextView errorPlaceholderTitle;

  @NonNull
  public final Button errorPlaceholderTryAgain;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ViewErrorPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorPlaceholderDisclaimer, @NonNull TextView errorPlaceholderTitle,
      @NonNull Button errorPlaceholderTryAgain) {
    this.rootView = rootView;
    this.errorPlaceholderDisclaimer = errorPlaceholderDisclaimer;
    this.errorPlaceholderTitle = errorPlaceholderTitle;
    this.errorPlaceholderTryAgain = errorPlaceholderTryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. addView below attaches on request, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_error_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorPlaceholderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.error_placeholder_disclaimer;
      // Lookup order is disclaimer, title, try-again button; with the disclaimer and the button
      // missing, only the disclaimer id is reported.
      TextView errorPlaceholderDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderDisclaimer == null) {
        break missingId;
      }

      id = R.id.error_placeholder_title;
      TextView errorPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderTitle == null) {
        break missingId;
      }

      id = R.id.error_placeholder_try_again;
      // An element with this id that is not a Button throws ClassCastException on assignment
      // rather than a missing-view error.
      Button errorPlaceholderTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderTryAgain == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ViewErrorPlaceholderBinding((FrameLayout) rootView, errorPlaceholderDisclaimer,
          errorPlaceholderTitle, errorPlaceholderTryAgain);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
