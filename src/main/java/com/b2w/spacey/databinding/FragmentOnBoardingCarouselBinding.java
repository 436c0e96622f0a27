/*
 * Holds typed references to the onboarding carousel layout: a ViewPager2, a container for dots, a
 * close image, a title, and text views for next, finish, jump and show-rules. Instances are
 * created only through bind, reached directly or from either inflate overload, so every public
 * field is non-null once a binding exists. Callers read the fields to wire up the pager and its
 * controls; the binding itself attaches no listeners and keeps no state beyond these references.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.b2w.spacey.R;

public final class FragmentOnBoardingCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ViewPager2 welcomeOnBoardingCarouselVp2;

  @NonNull
  public final ImageView welcomeOnBoardingCloseImage;

  @NonNull
  public final TextView welcomeOnBoardingFinishButton;

  @NonNull
  public final TextView welcomeOnBoardingJump;

  @NonNull
  public final TextView welcomeOnBoardingNextButton;

  @NonNull
  public final TextView welcomeOnBoardingShowRules;

  @NonNull
  public final TextView welcomeOnBoardingTitle;

  private FragmentOnBoardingCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dotsContainer,
      @NonNull ViewPager2 welcomeOnBoardingCarouselVp2,
      @NonNull ImageView welcomeOnBoardingCloseImage,
      @NonNull TextView welcomeOnBoardingFinishButton, @NonNull TextView welcomeOnBoardingJump,
      @NonNull TextView welcomeOnBoardingNextButton, @NonNull TextView welcomeOnBoardingShowRules,
      @NonNull TextView welcomeOnBoardingTitle) {
    this.rootView = rootView;
    this.dotsContainer = dotsContainer;
    this.welcomeOnBoardingCarouselVp2 = welcomeOnBoardingCarouselVp2;
    this.welcomeOnBoardingCloseImage = welcomeOnBoardingCloseImage;
    this.welcomeOnBoardingFinishButton = welcomeOnBoardingFinishButton;
    this.welcomeOnBoardingJump = welcomeOnBoardingJump;
    this.welcomeOnBoardingNextButton = welcomeOnBoardingNextButton;
    this.welcomeOnBoardingShowRules = welcomeOnBoardingShowRules;
    this.welcomeOnBoardingTitle = welcomeOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added to parent
    // in a separate step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_on_boarding_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. The first lookup that returns null
    // breaks out with id still set to it. With dots_container present but the pager missing, the
    // exception names welcome_on_boarding_carousel_vp2, and later ids are never checked.
    missingId: {
      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_carousel_vp2;
      ViewPager2 welcomeOnBoardingCarouselVp2 = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingCarouselVp2 == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_close_image;
      ImageView welcomeOnBoardingCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingCloseImage == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_finish_button;
      TextView welcomeOnBoardingFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingFinishButton == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_jump;
      TextView welcomeOnBoardingJump = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingJump == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_next_button;
      TextView welcomeOnBoardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingNextButton == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_show_rules;
      TextView welcomeOnBoardingShowRules = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingShowRules == null) {
        break missingId;
      }

      id = R.id.welcome_on_boarding_title;
      TextView welcomeOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOnBoardingTitle == null) {
        break missingId;
      }

      // Reaching this line means all eight children were found. The root is cast only here, so a
      // root that is not a ConstraintLayout throws ClassCastException only after every lookup has
      // succeeded.
      return new FragmentOnBoardingCarouselBinding((ConstraintLayout) rootView, dotsContainer,
          welcomeOnBoardingCarouselVp2, welcomeOnBoardingCloseImage, welcomeOnBoardingFinishButton,
          welcomeOnBoardingJump, welcomeOnBoardingNextButton, welcomeOnBoardingShowRules,
          welcomeOnBoardingTitle);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
