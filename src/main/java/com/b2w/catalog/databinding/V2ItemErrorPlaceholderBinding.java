/*
 * Binds the v2_item_error_placeholder layout: a root ConstraintLayout with description, title and
 * home-button text views, a placeholder image and a B2WButton. None of these fields is the root,
 * so all five must be found as children. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Both inflate methods end in bind.
 */
package com.b2w.catalog.databinding;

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

import com.b2w.catalog.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class V2ItemErrorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as TextView, so the home_button view must be a TextView or a subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final TextView homeButton;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final B2WButton tryAgain;

  private V2ItemErrorPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView homeButton, @NonNull ImageView placeholder,
      @NonNull TextView title, @NonNull B2WButton tryAgain) {
    this.rootView = rootView;
    this.description = description;
    this.homeButton = homeButton;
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
  public static V2ItemErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ItemErrorPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v2_item_error_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ItemErrorPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The five lookups run in the order description, home_button, placeholder, title, try_again.
      // For example, if only title and try_again are absent, the error names title.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.home_button;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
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
      // The last check; reaching the constructor means all five children were found.
      B2WButton tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new V2ItemErrorPlaceholderBinding((ConstraintLayout) rootView, description, homeButton,
          placeholder, title, tryAgain);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
