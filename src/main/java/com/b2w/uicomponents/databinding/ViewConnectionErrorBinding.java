/*
 * Binds the view_connection_error layout, a ConstraintLayout root with a description text, a
 * placeholder image, a title and a try-again text, into a holder with one final field for each
 * child. The inflate overloads and direct calls all meet in bind. bind resolves description,
 * placeholder, title and try_again in that order. If any of them is absent, construction is
 * skipped and the exception names the first missing id, so later absent views go unreported until
 * that one is present.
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

public final class ViewConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAgain;

  private ViewConnectionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView placeholder, @NonNull TextView title,
      @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.description = description;
    this.placeholder = placeholder;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached manually afterwards; a non-null parent is needed
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectionErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Each null result exits through this label to the shared error path after the block.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ViewConnectionErrorBinding((ConstraintLayout) rootView, description, placeholder,
          title, tryAgain);
    }
    // id still holds the value from the failing step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
