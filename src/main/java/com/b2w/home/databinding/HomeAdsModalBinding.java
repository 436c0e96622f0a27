/*
 * Binds the home_ads_modal layout and holds a plain View stored as action beside a
 * RoundedImageView stored as image. inflate builds the view tree and passes it to bind. bind
 * resolves both children in order and returns a binding only when each one is present; otherwise
 * it throws, naming the first absent ID.
 */
package com.b2w.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.home.R;

public final class HomeAdsModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and any view type with
   * this ID satisfies bind.
   */
  @NonNull
  public final View action;

  @NonNull
  public final RoundedImageView image;

  private HomeAdsModalBinding(@NonNull ConstraintLayout rootView, @NonNull View action,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.action = action;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_ads_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdsModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      View action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeAdsModalBinding((ConstraintLayout) rootView, action, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
