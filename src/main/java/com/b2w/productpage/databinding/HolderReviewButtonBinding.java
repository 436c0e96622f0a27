/*
 * Binds the review button layout: a ConstraintLayout root that contains one B2WButton. bind finds
 * the button by id and reuses the root as reviewButtonContainer. Both inflate methods reach bind,
 * so the constructor always gets a found button and the root.
 */
package com.b2w.productpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.productpage.R;
import com.b2w.uicomponents.basic.B2WButton;

public final class HolderReviewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final B2WButton reviewButton;

  @NonNull
  public final ConstraintLayout reviewButtonContainer;

  private HolderReviewButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull B2WButton reviewButton, @NonNull ConstraintLayout reviewButtonContainer) {
    this.rootView = rootView;
    this.reviewButton = reviewButton;
    this.reviewButtonContainer = reviewButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderReviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderReviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, while attachToRoot false keeps the inflated
    // root as the return value; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.holder_review_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderReviewButtonBinding bind(@NonNull View rootView) {
    int id;
    // A missing review_button is the only way out of this block, and it leaves id set to that
    // button for the exception message.
    missingId: {
      id = R.id.review_button;
      B2WButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // The container is the root itself rather than a searched child, so reviewButtonContainer
      // and getRoot return the same object, and the cast needs a ConstraintLayout root.
      ConstraintLayout reviewButtonContainer = (ConstraintLayout) rootView;

      return new HolderReviewButtonBinding((ConstraintLayout) rootView, reviewButton,
          reviewButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
