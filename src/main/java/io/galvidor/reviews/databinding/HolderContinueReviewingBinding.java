/*
 * Binds holder_continue_reviewing, a LinearLayout root holding a single button with the id button.
 * inflate produces the root and bind checks that the button exists before building the binding,
 * throwing with the id's resource name when it does not.
 */
package io.galvidor.reviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.uicomponents.basic.B2WButton;

import io.galvidor.reviews.R;

/**
 * Typed access to the views of the holder_continue_reviewing layout.
 */
public final class HolderContinueReviewingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final B2WButton button;

  private HolderContinueReviewingBinding(@NonNull LinearLayout rootView, @NonNull B2WButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderContinueReviewingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderContinueReviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout root comes back instead of parent; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.holder_continue_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderContinueReviewingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      B2WButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing button is reported before a wrong root type.
      return new HolderContinueReviewingBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
