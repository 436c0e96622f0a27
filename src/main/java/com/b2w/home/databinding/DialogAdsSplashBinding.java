/*
 * Wraps the dialog_ads_splash layout and its one required image. Both inflate overloads end in
 * bind, so a returned binding never holds a null view, and a missing child fails when the binding
 * is created rather than on first use.
 */
package com.b2w.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.home.R;

public final class DialogAdsSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adsSplashImage;

  private DialogAdsSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adsSplashImage) {
    this.rootView = rootView;
    this.adsSplashImage = adsSplashImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ads_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsSplashBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the shared error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.ads_splash_image;
      ImageView adsSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (adsSplashImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogAdsSplashBinding((ConstraintLayout) rootView, adsSplashImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
