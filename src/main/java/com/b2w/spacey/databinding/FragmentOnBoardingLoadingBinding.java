/*
 * Binds the onboarding loading layout and gives typed access to its close image, its title and
 * four further views. inflate builds the hierarchy and delegates to bind, which walks the six ids
 * in order and builds the binding only when all of them are present. Four fields are typed as
 * plain View, so the layout may use any view class for them without the casts here failing.
 */
package com.b2w.spacey.databinding;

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

import com.b2w.spacey.R;

public final class FragmentOnBoardingLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as View rather than a specific widget, so callers must cast before they use
   * widget-specific methods.
   */
  @NonNull
  public final View onBoardingDescription;

  @NonNull
  public final View onBoardingDescription2;

  @NonNull
  public final View onBoardingImage;

  @NonNull
  public final View onBoardingMainText;

  @NonNull
  public final TextView onBoardingTitle;

  private FragmentOnBoardingLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull View onBoardingDescription,
      @NonNull View onBoardingDescription2, @NonNull View onBoardingImage,
      @NonNull View onBoardingMainText, @NonNull TextView onBoardingTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.onBoardingDescription = onBoardingDescription;
    this.onBoardingDescription2 = onBoardingDescription2;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingMainText = onBoardingMainText;
    this.onBoardingTitle = onBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. attachToParent may be true only when
    // parent is non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_on_boarding_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If close_image and on_boarding_description are found but on_boarding_description2 is not, id
    // still holds on_boarding_description2 when control leaves the block, and that name ends up in
    // the message.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_description;
      View onBoardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescription == null) {
        break missingId;
      }

      id = R.id.on_boarding_description2;
      View onBoardingDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescription2 == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      View onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.on_boarding_main_text;
      View onBoardingMainText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingMainText == null) {
        break missingId;
      }

      id = R.id.on_boarding_title;
      TextView onBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTitle == null) {
        break missingId;
      }

      // Only the root is cast here. The View-typed children need no cast, and closeImage and
      // onBoardingTitle were already typed by the lookups.
      return new FragmentOnBoardingLoadingBinding((ConstraintLayout) rootView, closeImage,
          onBoardingDescription, onBoardingDescription2, onBoardingImage, onBoardingMainText,
          onBoardingTitle);
    }
    // Reached only by a break, because the block returns as soon as every lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
