/*
 * Binds the fragment_npl_splash_screen layout and exposes its root constraint layout and its logo
 * image. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and finish in bind. bind checks the single required child and throws a NullPointerException
 * naming its id when that child is absent.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

public final class FragmentNplSplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout motionOnBoarding;

  @NonNull
  public final ImageView onBoardingLogo;

  private FragmentNplSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout motionOnBoarding, @NonNull ImageView onBoardingLogo) {
    this.rootView = rootView;
    this.motionOnBoarding = motionOnBoarding;
    this.onBoardingLogo = onBoardingLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNplSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNplSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_npl_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNplSplashScreenBinding bind(@NonNull View rootView) {
    // motionOnBoarding is the root view itself, not a looked-up child, so it needs no id check. A
    // root that is not a ConstraintLayout fails this cast.
    ConstraintLayout motionOnBoarding = (ConstraintLayout) rootView;

    int id = R.id.on_boarding_logo;
    ImageView onBoardingLogo = ViewBindings.findChildViewById(rootView, id);
    // Only the logo is looked up, so a single inline check replaces the labeled block that the
    // multi-child bindings use.
    if (onBoardingLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentNplSplashScreenBinding((ConstraintLayout) rootView, motionOnBoarding,
        onBoardingLogo);
  }
}
