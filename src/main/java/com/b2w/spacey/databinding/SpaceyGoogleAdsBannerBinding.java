/*
 * Binds the spacey_google_ads_banner layout, a ConstraintLayout root holding two typed children.
 * One is a FrameLayout found by ad_manager_ad_view_container and the other a RoundedImageView
 * found by image. inflate builds the tree from the resource, and bind checks both children in that
 * order, throwing on the first absent one.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;
import com.b2w.spacey.R;

public final class SpaceyGoogleAdsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adManagerAdViewContainer;

  @NonNull
  public final RoundedImageView image;

  private SpaceyGoogleAdsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adManagerAdViewContainer, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.adManagerAdViewContainer = adManagerAdViewContainer;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static SpaceyGoogleAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyGoogleAdsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spacey_google_ads_banner, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyGoogleAdsBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // If the container is absent, the image lookup is never attempted, so the message names the
    // container even when both are missing.
    missingId: {
      id = R.id.ad_manager_ad_view_container;
      FrameLayout adManagerAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdViewContainer == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new SpaceyGoogleAdsBannerBinding((ConstraintLayout) rootView,
          adManagerAdViewContainer, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
